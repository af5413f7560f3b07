package com.quavavex.featuredump.viewmodel

/**
 * [checked] is whether lessons are synced to the device calendar. [showSnackEvent] changes each
 * time [message] is to be shown again.
 */
data class CalendarSyncUiState(
    val checked: Boolean,
    val permissionDescription: String,
    val message: String? = null,
    val showSnackEvent: Long? = null,
    val onCheckedChange: (Boolean) -> Unit,
    val showRequestPermission: () -> Unit,
)
