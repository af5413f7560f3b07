/*
 * Renders a compact, full-width white upsell card that stacks an icon, a headline with a
 * description, and a full-width primary call-to-action button. The caller supplies all content and
 * the click handler, and the card keeps no state of its own. A preview composable renders it with
 * sample text.
 */
package com.quavavex.uicomponent.upsell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R

/**
 * The caller's modifier is applied to the Card first, and fillMaxWidth is then added after it. The
 * icon must be the id of a vector drawable because it is loaded through
 * ImageVector.vectorResource. The default onClick does nothing, so the button has no effect unless
 * a handler is passed.
 */
@Composable
fun MiniUpsellCard(
    @DrawableRes icon: Int,
    headline: String,
    description: String,
    ctaText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A zero default elevation keeps the card flat, so only the white container and rounded
    // corners set it apart from the background.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors = CardDefaults.cardColors(containerColor = Colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400), verticalArrangement = Arrangement.spacedBy(Spacing.spacing300)) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the texts.
            Icon(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = Colors.black
            )
            // This inner column uses smaller spacing than the outer one, so the headline and
            // description sit closer together as one group.
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Spacing.spacing100)) {
                Text(
                    text = headline,
                    color = Colors.gray900,
                    style = Typography.Size300.semiBold()
                )
                Text(
                    text = description,
                    color = Colors.gray900,
                    style = Typography.Size200.regular()
                )
            }
            // Only the button receives onClick, so taps on the rest of the card do nothing.
            Button(
                text = ctaText,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onClick
            )
        }
    }
}

@Preview
@Composable
private fun MiniUpsellCardPreview() {
    // The outer padding gives the preview some space around the card.
    MiniUpsellCard(
        icon = R.drawable.ic_videocam,
        headline = "Take a lesson now",
        description = "Find tutors who are available right now",
        ctaText = "Take a lesson now",
        modifier = Modifier.padding(Spacing.spacing400)
    )
}
