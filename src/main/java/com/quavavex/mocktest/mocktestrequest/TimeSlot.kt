/*
 * Pairs a slot's display text with the Instant at which it starts.
 */
package com.quavavex.mocktest.mocktestrequest

import java.time.Instant

data class TimeSlot(val timeSlotDisplay: String, val startTime: Instant)
