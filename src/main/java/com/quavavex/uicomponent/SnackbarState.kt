/*
 * Holds snackbar message and title, with a no-op default dismiss callback.
 */
package com.quavavex.uicomponent

data class SnackbarState(
    val message: String,
    val title: String,
    val onDismiss: () -> Unit = {},
)
