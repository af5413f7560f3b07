/*
 * Carries two celebration dialog callbacks, each defaulting to a no-op lambda.
 */
package com.quavavex.feature.home.learningtargets

data class CelebrationDialogUiState(
    val onSetNewTargetClick: () -> Unit = {},
    val onDismiss: () -> Unit = {},
)
