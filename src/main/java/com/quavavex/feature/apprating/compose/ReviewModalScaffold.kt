/*
 * Wraps caller-supplied content in a white card with rounded corners and overlays a circular logo
 * centered on the card's top edge, giving the review modal its frame. A Box stacks the card and
 * the logo, and the logo is drawn over the card. The preview renders the frame with empty content.
 */
package com.quavavex.feature.apprating.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.R

@Composable
fun ReviewModalScaffold(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Card is pushed down so the logo overlaps its top edge
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(top = 24.dp)),
            shape = RoundedCornerShape(14.dp),
            backgroundColor = Colors.white,
            elevation = 0.dp
        ) {
            // The logo reaches 24dp into the card, so content placed here must leave that much
            // room at its top or the logo covers it.
            content()
        }

        // Declared after the Card, so the Box draws it on top. Its 48dp height against the card's
        // 24dp offset puts the logo's vertical midpoint exactly on the card's top edge.
        Image(
            painter = painterResource(R.drawable.ic_cambio_logo_24),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .align(Alignment.TopCenter)
        )
    }
}

@Preview
@Composable
fun ReviewModalScaffoldPreview() {
    // Empty content shows the card's shape, color and logo placement with nothing inside.
    ReviewModalScaffold(
        content = {
        }
    )
}
