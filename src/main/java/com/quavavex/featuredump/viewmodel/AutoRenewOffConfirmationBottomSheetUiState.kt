/*
 * Holds a header, a subheader and two button labels for a confirmation bottom sheet, plus one
 * click callback for each button.
 */
package com.quavavex.featuredump.viewmodel

data class AutoRenewOffConfirmationBottomSheetUiState(
    val headerText: String,
    val subHeaderText: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
)
