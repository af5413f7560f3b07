/*
 * Builds a flat white Material 3 card. Card stacks its children in a column, so the image sits
 * above an inner padded column holding the title, description and button. Only the inner column is
 * padded, so the picture runs edge to edge. The caller supplies every piece of text and the
 * button's action, so the same card can serve any upsell.
 */
package com.quavavex.uicomponent.upsell

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * A dashboard card that offers something: a picture across the top, then the title, the
 * description and one button.
 */
@Composable
fun DashboardUpsell(
    @DrawableRes uiRes: Int,
    title: String,
    description: String,
    cta: String,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit = {},
) {
    // An elevation of zero removes the shadow, and the white container sets the card apart only
    // where its background differs. The corners use the theme's medium radius.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        colors = CardDefaults.cardColors(containerColor = Colors.white),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // FillWidth scales the drawable to the card's width and keeps its aspect ratio, so the
        // height follows the image. A wide, short picture gives a short banner. The image is
        // decorative and has no content description.
        Image(
            painter = painterResource(id = uiRes),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // spacing400 pads the text and the button on all sides, and spacing300 separates each of
        // the three items.
        Column(
            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
        ) {
            // The title is semi-bold at the larger size and the description is regular at the
            // smaller size, both in gray900.
            Text(text = title, color = Colors.gray900, style = Typography.Size300.semiBold())
            Text(text = description, color = Colors.gray900, style = Typography.Size200.regular())
            // The primary, medium-sized button stretches to the column's width.
            Button(
                text = cta,
                modifier = Modifier.fillMaxWidth(),
                color = ButtonColor.Primary,
                size = ButtonSize.Medium,
                onClick = onCtaClick,
            )
        }
    }
}
