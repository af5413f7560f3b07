package com.quavavex.feature.home

import com.quavavex.uicomponent.DialogState
import com.quavavex.uicomponent.SnackbarState
import com.quavavex.uicomponent.ToastState

/**
 * The state of one home card. A hidden card takes no place on the screen; a card's toast,
 * snackbar, dialog and bottom sheet are shown by the home screen.
 */
interface HomeCardUiState {
    val id: HomeCardListItem
    val isLoading: Boolean get() = false
    val hideCard: Boolean get() = false
    val toastState: ToastState? get() = null
    val snackbarState: SnackbarState? get() = null
    val dialogState: DialogState? get() = null
    val bottomSheetState: HomeBottomSheetState? get() = null
}
