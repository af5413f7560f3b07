/*
 * Holds a header, a body and one button label with its click callback.
 */
package com.quavavex.featuredump.viewmodel

data class AutoRenewOnConfirmationBottomSheetUiState(
    val headerText: String,
    val bodyText: String,
    val primaryButtonText: String,
    val onPrimaryClick: () -> Unit
)
