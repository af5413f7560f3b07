package com.quavavex.uicomponent

/**
 * A yes/no confirmation dialog about the item with [id]: [onYesClick] runs for the yes button,
 * [onDismiss] when the dialog is closed any other way.
 */
data class DialogState(
    val id: String,
    val title: String,
    val yesButtonText: String,
    val noButtonText: String,
    val onYesClick: () -> Unit,
    val onDismiss: () -> Unit,
)
