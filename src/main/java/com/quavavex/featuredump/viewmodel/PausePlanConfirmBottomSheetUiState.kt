/*
 * Bundles the header, styled body, button labels and click handlers for a confirmation sheet, with
 * an optional planUntil instant.
 */
package com.quavavex.featuredump.viewmodel

import androidx.compose.ui.text.AnnotatedString
import java.time.Instant

data class PausePlanConfirmBottomSheetUiState(
    val headerText: String,
    val bodyText: AnnotatedString,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val planUntil: Instant?,
)
