/*
 * Shows a multi-select list of search filters inside a scaffold with header, done, reset and close
 * actions. The screen keeps its own list of selected positions into `filters`, changes it on taps
 * and reset, and passes it out only when done is pressed. Two previews render it with sample
 * accent and language filters.
 */
package com.quavavex.subfeature.searchfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.data.searchfilter.AlgoliaTutorFilter
import com.quavavex.subfeature.searchfilter.ui.FilterScreenScaffold
import com.quavavex.syntax.components.RadioButtonList
import com.quavavex.syntax.components.RadioButtonListItem
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.util.DevicePreview
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Selected indices are positions in `filters`, so the order of `filters` must match what the
 * caller uses to read the indices back.
 */
@Composable
fun FilterScreen(
  header: String,
  selectedFilterIndices: ImmutableList<Int>,
  filters: ImmutableList<AlgoliaTutorFilter>,
  doneClicked: (List<Int>) -> Unit = {},
  showResetButton: Boolean = true,
  closeClicked: () -> Unit = {},
) {
  // Seeded only once, because `remember` has no key: if `selectedFilterIndices` changes later
  // while this screen stays composed, the local selection is not reset to it.
  val selectedIndices = remember { mutableStateOf(selectedFilterIndices.toList()) }

  val doneString = stringResource(R.string.done)
  val resetString = stringResource(R.string.reset_button)

  // Reset clears only the local selection. Close calls `closeClicked` without the selection, so
  // changes are lost unless done was pressed. `showResetButton` controls the scaffold's back
  // button.
  FilterScreenScaffold(
    headerText = header,
    showBackButton = showResetButton,
    applyText = doneString,
    clearAllText = resetString,
    onApplyClick = { doneClicked.invoke(selectedIndices.value) },
    onClearAllClick = { selectedIndices.value = listOf() },
    onBackClick = closeClicked,
  ) {
    // Each filter becomes one row labelled by `displayName`. Rows with the same label are still
    // separate indices.
    RadioButtonList(
      items = filters.map { RadioButtonListItem(it.displayName) }.toImmutableList(),
      selectedIndices = selectedIndices.value,
      onItemClicked = { index, _ ->
        // Toggle the tapped index in the current selection.
        selectedIndices.value =
          if (selectedIndices.value.contains(index)) {
            // Removes the tapped index. The list never holds duplicates, because an index is added
            // only when it is absent.
            selectedIndices.value.filter { it != index }
          } else {
            // Appends in tap order rather than sorted order. For example, [1, 3] with 0 tapped
            // becomes [1, 3, 0].
            selectedIndices.value + index
          }
      },
    )
  }
}

/**
 * Sixteen rows with indices 1–3 preselected, which marks Australian, British and Canadian.
 */
@Composable
@DevicePreview
fun AccentScreenPreview() {
  Column(
    modifier = Modifier.background(Colors.white)
  ) {
    FilterScreen(
      header = "Accent",
      selectedFilterIndices = persistentListOf(1, 2, 3),
      filters =
        listOf(
            AlgoliaTutorFilter("American", "accent", "american"),
            AlgoliaTutorFilter("Australian", "accent", "australian"),
            AlgoliaTutorFilter("British", "accent", "british"),
            AlgoliaTutorFilter("Canadian", "accent", "canadian"),
            AlgoliaTutorFilter("Irish", "accent", "irish"),
            AlgoliaTutorFilter("New Zealand", "accent", "new_zealand"),
            AlgoliaTutorFilter("Scottish", "accent", "scottish"),
            AlgoliaTutorFilter("South African", "accent", "south_african"),
            AlgoliaTutorFilter("Scottish", "accent", "scottish"),
            AlgoliaTutorFilter("South African", "accent", "south_african"),
            AlgoliaTutorFilter("Scottish", "accent", "scottish"),
            AlgoliaTutorFilter("South African", "accent", "south_african"),
            AlgoliaTutorFilter("Scottish", "accent", "scottish"),
            AlgoliaTutorFilter("South African", "accent", "south_african"),
            AlgoliaTutorFilter("Scottish", "accent", "scottish"),
            AlgoliaTutorFilter("South African", "accent", "south_african"),
          )
          .toImmutableList(),
    )
  }
}

/**
 * Three rows with nothing selected. The callbacks keep their no-op defaults.
 */
@Composable
fun LanguageScreenPreview() {
  Column(
    modifier = Modifier.background(Colors.white)
  ) {
    FilterScreen(
      header = "Language",
      selectedFilterIndices = persistentListOf(),
      filters =
        listOf(
            AlgoliaTutorFilter("English", "language", "english"),
            AlgoliaTutorFilter("French", "language", "french"),
            AlgoliaTutorFilter("German", "language", "german"),
          )
          .toImmutableList(),
    )
  }
}
