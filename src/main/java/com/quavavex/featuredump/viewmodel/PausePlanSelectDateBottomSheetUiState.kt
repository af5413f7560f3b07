/*
 * Holds the text and handlers for a date-selection sheet, whose primary handler receives an
 * Instant and a Long rather than nothing.
 */
package com.quavavex.featuredump.viewmodel

import androidx.compose.ui.text.AnnotatedString
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * durationOptions defaults to an empty persistent list when omitted, while dateSnoozeAvailable is
 * required and only planUntil may be null.
 */
data class PausePlanSelectDateBottomSheetUiState(
    val headerText: String,
    val bodyText: AnnotatedString,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    val onPrimaryClick: (Instant, Long) -> Unit,
    val onSecondaryClick: () -> Unit,
    val durationOptions: ImmutableList<Long> = persistentListOf(),
    val dateSnoozeAvailable: Instant,
    val planUntil: Instant?,
    val isB2b: Boolean,
)
