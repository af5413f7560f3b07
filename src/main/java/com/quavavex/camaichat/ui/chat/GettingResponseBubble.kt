/*
 * Shows a white full-width card with a bold heading, a gap and a gray subheading. Both strings
 * come from shared resources.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews

@Composable
fun GettingResponseCard(
    modifier: Modifier = Modifier
) {
    // The height is fixed at 140dp, whatever the text length. Caller modifiers come first in the
    // chain, before the height and width are applied.
    Card(
        modifier = modifier
            .height(140.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_large),
        backgroundColor = Colors.white,
        elevation = Elevations.elevation_100
    )
    {
        // The 16dp padding sits inside the card, so the text starts 16dp from each edge.
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(com.quavavex.common.R.string.empty_state),
                style = Typography.Size200.bold()
            )
            // padding(8.dp) on an empty Spacer adds 8dp on each side. That gives a 16dp gap
            // between the two texts, not 8dp.
            Spacer(modifier = Modifier.padding(8.dp))
            Text(
                text = stringResource(com.quavavex.common.R.string.feature_flag_subheading),
                style = Typography.Size100.regular(),
                color = Colors.gray
            )
        }
    }
}

/**
 * Previewed with the project's CardPreviews annotation and default arguments.
 */
@CardPreviews
@Composable
fun GettingResponseCardPreview() {
    GettingResponseCard()
}
