/*
 * Renders small rounded plan-tier labels as a tinted icon followed by centered all-caps text.
 * TierBadge picks either a flat fill or, when gradientColors has entries, a diagonal gradient
 * drawn by the private gradientBackground modifier. The three fixed badges only feed it a plan
 * title string, an icon and colors. The preview stacks those badges in day and night modes.
 */
package com.quavavex.uicomponent.badge

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
fun TierBadge(
    text: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    textColor: Color = Colors.black,
    backgroundColor: Color = Colors.gray100,
    gradientColors: List<Color>? = null,
) {
    val radius = CornerRounding.radius_small

    // A null or empty gradientColors list falls back to the flat backgroundColor. In the gradient
    // path clipping comes first, so the rectangle drawn behind is cut to the rounded corners.
    val backgroundModifier = if (gradientColors?.isNotEmpty() == true) {
        modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(radius))
            .gradientBackground(gradientColors, 45f)
    } else {
        modifier
            .wrapContentHeight()
            .background(backgroundColor, RoundedCornerShape(radius))
            .clip(RoundedCornerShape(radius))
    }
    Row(
        modifier = backgroundModifier
            .padding(horizontal = Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative (null contentDescription) and tinted with textColor so it matches
        // the label.
        Icon(
            ImageVector.vectorResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = textColor
        )
        com.quavavex.uicomponent.WidthSpacer(width = Spacing.spacing100)
        // Vertical padding sits on the text, not on the row, so the badge height follows the text
        // line plus spacing100 above and below.
        Text(
            text = text,
            modifier = Modifier.padding(
                vertical = Spacing.spacing100
            ),
            color = textColor,
            style = Typography.Size000.allCaps(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun BadgePrivate() {

    TierBadge(
        stringResource(R.string.subscribe_card_private_plan_title).uppercase(),
        com.quavavex.uicomponent.R.drawable.ic_pronunciation,
        backgroundColor = Colors.yellow700
    )
}
/**
 * Pro is the only fixed badge that takes the gradient path; its five stops run dark to light and
 * back to dark, which puts the lightest band across the middle.
 */
@Composable
fun BadgePro() {

    TierBadge(
        stringResource(R.string.subscribe_card_pro_plan_title).uppercase(),
        com.quavavex.uicomponent.R.drawable.ic_star,
        textColor = Colors.white,
        gradientColors = listOf(
            Colors.black,
            Color.DarkGray,
            Color.Gray,
            Color.DarkGray,
            Colors.black
        )
    )
}
@Composable
fun BadgeGroups() {

    TierBadge(
        stringResource(R.string.subscribe_card_group_plan_title).uppercase(),
        com.quavavex.uicomponent.R.drawable.ic_group,
        backgroundColor = Colors.lilac
    )
}

// Draws a linear gradient behind the content, angled by the given degrees.
private fun Modifier.gradientBackground(colors: List<Color>, angle: Float) = then(
    drawBehind {
        // Degrees become radians here; at 45f both x and y come out near 0.707.
        val angleRad = angle / 180f * PI
        val x = cos(angleRad).toFloat()
        val y = sin(angleRad).toFloat()

        // Half the diagonal, measured from the center, sets how far along the angle the end point
        // is projected.
        val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f

        val offset = center + Offset(x * radius, y * radius)

        // Clamping keeps the point inside the box, and subtracting y from the height flips it
        // because screen y grows downward. For a 100 by 20 badge at 45 degrees the radius is about
        // 50.99 and the offset is (86.06, 46.06), so the clamped end is (86.06, 0).
        val exactOffset = Offset(
            x = min(offset.x.coerceAtLeast(0f), size.width),
            y = size.height - min(offset.y.coerceAtLeast(0f), size.height)
        )

        // The start is the end mirrored through the center, (13.94, 20) in that example, so the
        // gradient runs from lower left to upper right and is symmetric about the badge's middle.
        drawRect(
            brush = Brush.linearGradient(
                colors = colors,
                start = Offset(size.width, size.height) - exactOffset,
                end = exactOffset
            ),
            size = size
        )
    }
)

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO, showBackground = false)
@Preview(uiMode = UI_MODE_NIGHT_YES, showBackground = false)
private fun BadgesPreview() {
    Column(
        modifier = Modifier
            .background(Colors.white)
            .padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        BadgePrivate()
        BadgePro()
        BadgeGroups()
    }

}
