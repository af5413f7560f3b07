package com.quavavex.uicomponent

/**
 * A short message for a screen to show as a toast; [onDismiss] runs when it goes away.
 */
data class ToastState(
    val message: String,
    val onDismiss: () -> Unit = {},
)
