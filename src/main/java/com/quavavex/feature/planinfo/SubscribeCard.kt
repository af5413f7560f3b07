/*
 * Renders a flat, rounded promotional card that stacks an icon, a title and subtitle, and a
 * full-width call-to-action button vertically. The caller supplies all text and the drawable, and
 * the click callback goes straight to the button, so the card keeps no state of its own. The
 * background defaults to a yellow theme color, but all foreground content is fixed to black, so
 * any custom color needs to contrast with black. A preview renders it with sample text.
 */
package com.quavavex.feature.planinfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun UpsellCard(
    @DrawableRes icon: Int,
    title: String,
    subtitle: String,
    ctaText: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.yellow700,
    onClick: () -> Unit = {},
) {
    // Zero elevation and a null border give a flat card whose only separation from the surrounding
    // layout is its fill color.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = color,
        contentColor = Colors.black,
        border = null,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it; its size stays fixed at 28 dp whatever the drawable's intrinsic size.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Colors.black
            )
            // The nested column gives the title and subtitle a tighter gap than the outer spacing
            // between the icon, the text block and the button.
            Column(
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)
            ) {
                Text(
                    text = title,
                    color = Colors.black,
                    style = Typography.Size200.semiBold()
                )
                Text(
                    text = subtitle,
                    color = Colors.black,
                    style = Typography.Size200.regular()
                )
            }
            Button(
                text = ctaText,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
private fun UpsellCardPreview() {
    // Relies on the default color and the no-op click handler.
    UpsellCard(
        icon = R.drawable.ic_achievement,
        title = "Start learning on Quavavex today",
        subtitle = "Subscribe to practice English in live lessons with native-speaking tutors.",
        ctaText = "Subscribe"
    )
}
