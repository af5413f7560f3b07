package com.quavavex.syntax.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

/**
 * One option of a [RadioButtonList]. A disabled option is dimmed and takes no clicks.
 */
data class RadioButtonListItem(
    val text: String,
    val enabled: Boolean = true,
)

/**
 * A column of [RadioButtonRow]s, one for each item. The rows at selectedIndices show as selected;
 * the caller owns the selection and updates it from onItemClicked, which gets the tapped index and
 * item.
 */
@Composable
fun RadioButtonList(
    items: ImmutableList<RadioButtonListItem>,
    selectedIndices: List<Int>,
    modifier: Modifier = Modifier,
    onItemClicked: (index: Int, item: RadioButtonListItem) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEachIndexed { index, item ->
            RadioButtonRow(
                text = item.text,
                selected = index in selectedIndices,
                enabled = item.enabled,
                onClick = { onItemClicked(index, item) },
            )
        }
    }
}
