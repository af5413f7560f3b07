/*
 * Display state for one selectable day: its text parts, position and availability flag.
 */
package com.quavavex.lessonv2.schedule

data class DaySelectorItemUiState(
    val dayAbbreviation: String,
    val dateNumber: String,
    val index: Int,
    val dayOfMonth: String,
    val month: String,
    val year: String,
    val isAvailable: Boolean = true
)
