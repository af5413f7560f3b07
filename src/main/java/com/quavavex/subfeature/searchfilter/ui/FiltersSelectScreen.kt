/*
 * Shows the search filter bottom sheet, whose content depends only on uiState.activeFilter: when
 * it is null, a list of filter categories appears inside a scaffold with apply and clear-all
 * actions, and otherwise the sheet shows that filter's detail screen. The composable keeps no
 * state of its own, so moving between the list and a detail screen happens only when the caller
 * supplies a new uiState with a different activeFilter. All click handlers come from the state
 * objects. Previews render the scaffold and a single row with sample data.
 */
package com.quavavex.subfeature.searchfilter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.subfeature.searchfilter.ActiveFilter
import com.quavavex.subfeature.searchfilter.FilterItemUiState
import com.quavavex.subfeature.searchfilter.FilterScreen
import com.quavavex.subfeature.searchfilter.FiltersSelectBottomSheetUiState
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.syntax.util.SampleStrings
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import kotlinx.collections.immutable.persistentListOf

/**
 * Main filter selection screen that displays different UI based on active filter
 */
@Composable
fun FiltersSelectScreen(
    uiState: FiltersSelectBottomSheetUiState,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onDismissed: () -> Unit = {}
) {
    // Arguments are passed by position, so their order must match the parameter order of
    // QuavavexModalBottomSheet; swapping onDismissed and onDismiss would compile silently.
    QuavavexModalBottomSheet(
        visible,
        false,
        onDismissed,
        onDismiss,
        modifier
    ) {
        // The column fills the sheet's width so that each branch below lays out its content across
        // the full width.
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The smart-cast filter exposes each subtype's own fields, and the accent, language
            // and level branches map their differently named index and list fields onto the same
            // FilterScreen parameters.
            when (val filter = uiState.activeFilter) {
                is ActiveFilter.AvailabilityFilter -> AvailabilityFilterScreen(filter)
                is ActiveFilter.AccentFilter -> FilterScreen(
                    header = filter.header,
                    selectedFilterIndices = filter.selectedAccentIndices,
                    filters = filter.accentFilters,
                    doneClicked = filter.onDoneButtonClicked,
                    showResetButton = filter.showBackButton,
                    closeClicked = filter.onBackButtonPressed
                )
                is ActiveFilter.LanguageFilter -> FilterScreen(
                    header = filter.header,
                    selectedFilterIndices = filter.selectedLanguageIndices,
                    filters = filter.languageFilters,
                    doneClicked = filter.onDoneButtonClicked,
                    showResetButton = filter.showBackButton,
                    closeClicked = filter.onBackButtonPressed
                )
                is ActiveFilter.LevelFilter -> FilterScreen(
                    header = filter.header,
                    selectedFilterIndices = filter.selectedLevelIndices,
                    filters = filter.levelFilters,
                    doneClicked = filter.onDoneButtonClicked,
                    showResetButton = filter.showBackButton,
                    closeClicked = filter.onBackButtonPressed
                )
                // A null activeFilter means no detail screen is open, so the category overview is
                // shown.
                null -> {
                    // The strings are resolved during composition, so they follow the current
                    // configuration and are not carried in the ui state.
                    val headerText = stringResource(R.string.search_filter_header)
                    val applyButtonText = stringResource(R.string.apply_button)
                    val clearAllButtonText = stringResource(R.string.clear_all_button)

                    // Only the overview receives uiState.isLoading; none of the detail screens
                    // above are passed a loading flag.
                    FilterScreenScaffold(
                        headerText = headerText,
                        isLoading = uiState.isLoading,
                        applyText = applyButtonText,
                        clearAllText = clearAllButtonText,
                        onApplyClick = uiState.onApplyClicked,
                        onClearAllClick = uiState.onClearAllClicked,
                        content = {
                            uiState.filterItems.forEach { item ->
                                FilterItem(
                                    header = item.header,
                                    subHeader = item.subHeader,
                                    onButtonClicked = item.onButtonClicked
                                )
                                // A divider follows every item, including the last one, and an
                                // empty filterItems list leaves the content area empty.
                                Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))
                            }
                        },
                    )
                }
            }
        }
    }
}

/**
 * This repeats the loop passed as content above and is used by the preview, so a layout change to
 * one should be copied to the other.
 */
@Composable
private fun FilterItemsContent(list: List<FilterItemUiState>) {
    list.forEach { item ->
        FilterItem(
            header = item.header,
            subHeader = item.subHeader,
            onButtonClicked = item.onButtonClicked
        )
        Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))
    }
}

/**
 * The whole row and its trailing icon button both call onButtonClicked, so a tap on the text or on
 * the arrow triggers the same action.
 */
@Composable
internal fun FilterItem(
    header: String,
    subHeader: String,
    modifier: Modifier = Modifier,
    onButtonClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onButtonClicked() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // This is the only weighted child in the row, so it takes whatever width remains after the
        // icon button is measured; with no weighted siblings, the 0.1f value does not change the
        // size.
        Column(
            modifier = Modifier
                .weight(0.1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The header is limited to one line and the sub-header to two, so long text is cut off
            // instead of making the row taller.
            Text(
                text = header,
                style = Typography.Heading400.regular(),
                color = Colors.black,
                maxLines = 1,
            )
            Text(
                text = subHeader,
                style = Typography.Size200.regular(),
                color = Colors.gray800,
                maxLines = 2,
            )
        }
        // The arrow icon comes from the uicomponent module's resources, not from the common R
        // imported above.
        IconButton(
            iconRes = com.quavavex.uicomponent.R.drawable.arrow_forward,
            color = IconButtonColor.Secondary,
            size = IconButtonSize.Medium,
            onClick = onButtonClicked,
        )
    }
}

@DevicePreview
@Composable
private fun FiltersSelectScreenPreview() {
    // Three sample rows with no-op callbacks, one of them with a long sentence to show sub-header
    // wrapping.
    val list = persistentListOf(
        FilterItemUiState("Availability", SampleStrings.SENTENCE, {}),
        FilterItemUiState("Accent", "None selected", {}),
        FilterItemUiState("Language", "None selected", {})
    )
    // The preview calls the scaffold directly with literal strings and leaves out isLoading, so
    // the scaffold's default value is used.
    FilterScreenScaffold(
        headerText = "Search Filter",
        applyText = "Apply",
        clearAllText = "Clear All",
        content = { FilterItemsContent(list) },
        onApplyClick = {},
        onClearAllClick = {}
    )
}

@Composable
private fun FilterItemPreview() {
    // Renders one row on its own with a short sub-header.
    FilterItem(
        header = "Availability",
        subHeader = "None selected",
        onButtonClicked = {},
    )
}
