package com.quavavex.feature.home

/**
 * A bottom sheet that a home card asks the home screen to show; [onDismiss] runs when it is closed.
 */
interface HomeBottomSheetState {
    val onDismiss: () -> Unit
}
