/*
 * Draws a flat, rounded, clickable card holding one line of text and a trailing chevron, to serve
 * as a tappable overflow entry. A preview renders it with sample text.
 */
package com.quavavex.feature.home.overflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The opt-in is required because the Material Card overload that takes onClick is experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OverflowCard(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: androidx.compose.ui.graphics.Color = Colors.gray200,
    onClick: () -> Unit = {},
) {
    Card(
        onClick = onClick,
        shape = RoundedCornerShape(CornerRounding.radius_medium),
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        modifier = modifier,
    ) {
        // The row fills the card's width and uses the same spacing value for its inner padding and
        // for the gap between text and chevron, with both centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth().padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width left after the 16 dp icon and the gap, so
            // long text wraps instead of pushing the chevron off the end.
            Text(
                text = text,
                color = Colors.gray900,
                style = Typography.Size200.semiBold(),
                modifier = Modifier.weight(1f),
            )

            // The icon has no content description because the chevron is decorative and the text
            // already carries the card's meaning.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Colors.black,
            )
        }
    }
}

/**
 * The preview uses the default gray background and the no-op click handler.
 */
@Preview(showBackground = true)
@Composable
private fun OverflowCardPreview() {
    OverflowCard(text = "See all")
}
