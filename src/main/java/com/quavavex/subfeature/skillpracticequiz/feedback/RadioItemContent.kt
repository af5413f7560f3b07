/*
 * Renders one radio row per lazy-list index, reading its label from a shared item list. Every row
 * reads and writes the same MutableIntState to track the chosen index.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quavavex.syntax.theme.Spacing

class RadioItemContent(
    private val items: List<Any?>,
    private val selectedIndex: MutableIntState
) {

    @Composable
    fun LazyItemScope.RadioItem(index: Int) {
        // A non-String item throws ClassCastException.
        val item = items[index] as String
        val isSelected = index == selectedIndex.value
        // Remembered across recompositions; selecting row 2 sets the state to 2.
        val onSelectItem = remember { { selected: Int -> selectedIndex.intValue = selected } }
        // The qualified name calls the top-level RadioItem, not this extension.
        com.quavavex.subfeature.skillpracticequiz.feedback.RadioItem(
            isSelected,
            item,
            index,
            Modifier.padding(vertical = Spacing.spacing100),
            onSelectItem
        )
    }
}
