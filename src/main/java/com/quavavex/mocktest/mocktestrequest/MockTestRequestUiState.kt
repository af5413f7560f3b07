/*
 * Immutable state for the mock test request screen. It holds display text, loading flags and event
 * callbacks, plus the slots available on each date and an optional nested time picker state.
 */
package com.quavavex.mocktest.mocktestrequest

import java.time.Instant

/**
 * Starts in the loading state with no-op callbacks. Each date's slot groups keep insertion order
 * because they are held in a LinkedHashMap.
 */
data class MockTestRequestUiState(
    val isLoading: Boolean = true,
    val testDateText: String? = null,
    val selectedStartTime: Instant? = null,
    val testTimeText: String? = null,
    val isPrimaryButtonLoading: Boolean = false,
    val onCancelButtonClick: () -> Unit = {},
    val onRequestTestButtonClick: () -> Unit = {},
    val onSelectedDateChanged: (Instant) -> Unit = {},
    val onTimePickerButtonClick: () -> Unit = {},
    val timeSlotsForDates: Map<Instant, LinkedHashMap<AvailabilityTime, List<TimeSlot>>> = mapOf(),
    val timePickerUiState: TimePickerUiState? = null,
    val showMessage: String? = null,
    val onMessageShown: () -> Unit = {}
)
