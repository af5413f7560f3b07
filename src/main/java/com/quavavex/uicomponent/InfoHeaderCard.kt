/*
 * Draws an elevated gray card with rounded corners that shows an info icon beside wrapped text.
 * The caller passes only the text and an optional modifier, which goes to the card itself. A
 * preview function renders the card with sample text.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

@Composable
fun InfoHeaderCard(
    description: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier sizes and places the card, while the row inside always fills the
    // card's width.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Colors.gray100,
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = com.quavavex.syntax.R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .padding(start = Spacing.spacing400, top = Spacing.spacing500),
                tint = Colors.gray700,
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(Spacing.spacing400)
                    .fillMaxWidth(),
                color = Colors.gray700,
                style = Typography.Size200.regular(),
            )
        }
    }
}

@Preview
@Composable
fun InfoHeaderPreview() {
    InfoHeaderCard("For accounting issues with your lessons, to request a return, or to see calls that did not connect please visit the Progress tab on tutoring.example on a desktop device")
}
