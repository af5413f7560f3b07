package com.quavavex.feature.timeBasedScheduling

/**
 * Where the scheduling modal leads: tutor discovery with the chosen availability, or back.
 */
data class TimeBasedSchedulingRouter(
    val goToTutorDiscovery: () -> Unit,
    val exit: () -> Unit,
)
