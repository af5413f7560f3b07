package com.quavavex.subfeature.searchfilter

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The search filter dialog: the overview of filters, or the one filter opened (activeFilter).
 */
data class FiltersSelectBottomSheetUiState(
    val isLoading: Boolean = true,
    val activeFilter: ActiveFilter? = null,
    val filterItems: ImmutableList<FilterItemUiState> = persistentListOf(),
    val onApplyClicked: () -> Unit = {},
    val onClearAllClicked: () -> Unit = {},
)
