/*
 * Shows an "add profile" entry as a flat circular card with an add icon, centered above a text
 * label and spaced by Spacing.spacing200. The caller's modifier applies to the whole column, but
 * only the card receives onClick, so tapping the label does nothing.
 */
package com.quavavex.featuredump.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.legacycommon.R
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * The opt-in is required because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddProfileItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            onClick = onClick,
            shape = CircleShape,
            elevation = 0.dp,
        ) {
            // The icon comes from the legacycommon R class while the label uses
            // com.quavavex.common.R, so both resource sets must be available; it has no content
            // description, leaving the visible label as the only text.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_circle),
                contentDescription = null,
                modifier = Modifier.size(AvatarSize.XLarge.size),
                tint = Colors.black,
            )
        }
        // The label is fully qualified because the imported R refers to the legacycommon
        // resources.
        Text(
            text = stringResource(id = com.quavavex.common.R.string.add_child),
            color = Colors.black,
            style = Typography.Size300.regular(),
        )
    }
}

/**
 * The preview relies on the defaults: an empty Modifier and a no-op click handler.
 */
@Composable
@Preview
private fun AddProfileItemPreview() {
    AddProfileItem()
}
