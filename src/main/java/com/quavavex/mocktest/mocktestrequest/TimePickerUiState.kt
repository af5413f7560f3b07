/*
 * Time picker state: slot lists grouped by AvailabilityTime in insertion order, with back and
 * selection callbacks.
 */
package com.quavavex.mocktest.mocktestrequest

data class TimePickerUiState(
    val timeSlotPairs: LinkedHashMap<AvailabilityTime, List<TimeSlot>> = linkedMapOf(),
    val onBackButtonClick: () -> Unit = {},
    val onSelectedTimeSlotChanged: (TimeSlot) -> Unit = {}
)
