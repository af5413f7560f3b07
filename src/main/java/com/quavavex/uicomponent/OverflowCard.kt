/*
 * Renders a flat, clickable rounded card with a row of semibold text followed by a small black
 * right-pointing chevron icon. Taps anywhere on the card surface go to onClick.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The opt-in covers the Material Card overload that takes onClick, which is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OverflowCard(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Colors.gray200,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(CornerRounding.radius_medium)

    // Elevation 0.dp removes the shadow, so only the background color sets the card apart. With
    // the default empty onClick, the card still reacts to touch but does nothing.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        backgroundColor = color,
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing400),
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width left after the 16dp icon and the spacing, so
            // the chevron stays at the right edge however long the text is.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = Colors.gray900,
                style = Typography.Size200.semiBold(),
            )

            Icon(
                imageVector = ImageVector.vectorResource(id = com.quavavex.syntax.R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Colors.black,
            )
        }
    }
}

@Preview
@Composable
private fun OverflowCardPreview() {
    // The preview relies on the default gray200 background and the no-op click.
    OverflowCard(text = "See all")
}
