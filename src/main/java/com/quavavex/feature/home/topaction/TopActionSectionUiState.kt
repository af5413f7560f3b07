/*
 * Describes the top action section as one item of the home card list. It carries the card list and
 * the hide flag, and answers the remaining HomeCardUiState members with fixed values.
 */
package com.quavavex.feature.home.topaction

import com.quavavex.feature.home.HomeBottomSheetState
import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

import kotlinx.collections.immutable.ImmutableList

data class TopActionSectionUiState(
    val cardUiStateList: ImmutableList<TopActionCardUiState>,
    override val hideCard: Boolean = false,
) : HomeCardUiState {

    /**
     * The id is fixed, so every instance maps to the TopActionSection list entry.
     */
    override val id: HomeCardListItem
        get() = HomeCardListItem.TopActionSection

    /**
     * These getters return constants: the section is never loading and has no sheet, dialog,
     * snackbar or toast.
     */
    override val isLoading: Boolean
        get() = false

    override val bottomSheetState: HomeBottomSheetState?
        get() = null

    override val dialogState: DialogState?
        get() = null

    override val snackbarState: SnackbarState?
        get() = null

    override val toastState: ToastState?
        get() = null
}
