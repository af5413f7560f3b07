/*
 * Shows a permission explanation as a full-width, flat, gray, rounded card when visible is true,
 * and emits nothing otherwise, so a hidden message takes no layout space.
 * PreviewPermissionMessageView renders it with sample text for the IDE preview.
 */
package com.quavavex.settings.china.support

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography

@Composable
fun PermissionMessageView(
    visible: Boolean,
    permissionExplanation: String,
    modifier: Modifier = Modifier
) {
    if (visible) {
        // The modifier's padding comes before the card draws its background, so that padding acts
        // as an outer margin around the visible card.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing_24)
                .padding(Spacing.spacing_24),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            backgroundColor = Colors.gray200,
            elevation = 0.dp
        ) {
            Text(
                text = permissionExplanation,
                modifier = Modifier.padding(Spacing.spacing_16),
                style = Typography.Size300.medium(),
            )
        }
    }
}

@Composable
@Preview
fun PreviewPermissionMessageView() {
    PermissionMessageView(visible = true,
        permissionExplanation = "Quavavex requires access to your camera, microphone")
}
