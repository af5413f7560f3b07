/*
 * Draws an overflow icon button that opens a dropdown menu of the given items, each showing an
 * optional leading icon and a label. Whether the menu is open is local state, flipped by the
 * button and cleared when an item is picked or the menu is dismissed. Choosing an item runs that
 * item's callback and then closes the menu. A private preview renders the button with two sample
 * items on a white background.
 */
package com.quavavex.uicomponent.studybuddies

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun OverflowButtonWithMenu(
    overflowItems: ImmutableList<OverFlowItemUiState>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: IconButtonColor = IconButtonColor.Secondary,
    size: IconButtonSize = IconButtonSize.Medium
) {
    // Held with remember so it survives recomposition; it starts false, so the menu is closed on
    // first display.
    var expanded by remember { mutableStateOf(false) }
    // The Box is the shared parent of the button and the menu, so the dropdown is placed relative
    // to the button.
    Box(modifier = modifier) {
        IconButton(
            iconRes = R.drawable.ic_overflow,
            color = color,
            size = size,
            enabled = enabled,
            onClick = { expanded = !expanded }
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.padding(8.dp)
        ) {
            // The index is needed only to decide the gap below each item; an empty list gives a
            // menu with no entries.
            overflowItems.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        item.onClick()
                        expanded = false
                    }
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon and its spacer appear only when startIcon is non-null, so
                        // text-only items have no leading gap.
                        item.startIcon?.let { iconId ->
                            Icon(
                                painter = painterResource(iconId),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(Spacing.spacing300))
                        }
                        Text(
                            text = item.text,
                            style = Typography.Size200.regular()
                        )
                    }
                }
                // Add space after each item except the last one
                if (index != overflowItems.lastIndex) {
                    // With two items lastIndex is 1, so a single gap is added, below index 0 only.
                    Spacer(modifier = Modifier.height(Spacing.spacing400))
                }
            }
        }
    }
}

/**
 * Both sample items have icons, so the preview shows the icon-and-text layout but not a text-only
 * item.
 */
@Preview
@Composable
private fun OverflowButtonWithMenuPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.white)
    ) {
        OverflowButtonWithMenu(
            overflowItems = persistentListOf(
                OverFlowItemUiState(
                    text = "Remove buddy",
                    startIcon = com.quavavex.syntax.R.drawable.ic_thumb_up,
                    onClick = {}
                ),
                OverFlowItemUiState(
                    text = "Block",
                    startIcon = R.drawable.ic_check,
                    onClick = {}
                )
            )
        )
    }
}
