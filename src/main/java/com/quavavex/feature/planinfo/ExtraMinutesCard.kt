/*
 * Draws a tappable Material card with a semi-bold title above a line of secondary text and an
 * arrow button at the end of that line. The card and the arrow button both call the same onClick,
 * so a tap on either runs one action. By default onClick does nothing. A preview shows the card on
 * a white background with sample text.
 */
package com.quavavex.feature.planinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R as SyntaxR
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
internal fun ExtraMinutesCard(
    title: String,
    anytimeMinutesText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(CornerRounding.radius_medium)
    // Elevation 0 draws the card with no shadow, so only its rounded shape and background set it
    // apart.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.Companion.padding(Spacing.spacing300),
        ) {
            Text(
                text = title,
                style = Typography.Size200.semiBold(),
            )
            HeightSpacer(Spacing.spacing100)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f makes the text fill the row's free width, which keeps the 32 dp arrow
                // button at the far end even when the text is short.
                Text(
                    text = anytimeMinutesText,
                    modifier = Modifier.Companion.weight(1f),
                    color = SyntaxTheme.colors.textSecondary,
                    style = Typography.Size200.regular(),
                )
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.Companion.size(32.dp),
                ) {
                    // A null content description marks the arrow as decorative for accessibility
                    // services.
                    Icon(
                        painter = painterResource(SyntaxR.drawable.ic_arrow_right),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ExtraMinutesPreview() {
    Box(modifier = Modifier.background(Colors.white)) {
        ExtraMinutesCard(
            title = "Anytime minutes",
            anytimeMinutesText = "30 min",
        )
    }
}
