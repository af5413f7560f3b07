/*
 * Wraps any composable content in a full-width, rounded Material card whose children stack
 * vertically, centered horizontally inside padding. The default content color is computed from
 * containerColor with contentColorFor, so passing only a new container color also changes the
 * default content color. The preview nests a HeadlineText inside a pink card.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing

@Composable
fun HomeCard(
    modifier: Modifier = Modifier,
    containerColor: Color = Colors.white,
    contentColor: Color = contentColorFor(backgroundColor = containerColor),
    contentPadding: PaddingValues = PaddingValues(all = Spacing.spacing400),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is appended after the caller's modifiers, so the card still requests full width
    // unless an earlier modifier in the caller's chain limits it.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = containerColor,
        contentColor = contentColor,
        border = border,
        elevation = elevation
    ) {
        // Padding sits inside the card, so its background and border reach the card edges, while
        // content is inset by spacing400 on every side by default.
        Column(
            modifier = Modifier.fillMaxWidth().padding(contentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Multiple children emitted here stack vertically. Arrangement.Center only has an
            // effect when the column is given more height than its content needs.
            content()
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun HomeCardPreview() {
    HomeCard(containerColor = Colors.pink,
        content = {
            HeadlineText(title = "Title", subtitle = "Subtitle")
        }
    )
}
