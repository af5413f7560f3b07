/*
 * Models a user's snooze status as three data-class variants of one interface. Every variant
 * carries a nullable purchase id, an optional plan end, the instant snooze becomes available, and
 * a B2B flag that defaults to false. Active and NotStarted add a start and end window, and
 * NotStarted also holds a nullable snooze id.
 */
package com.quavavex.featuredump.viewmodel

import java.time.Instant

/**
 * The interface is not sealed, so a when expression over these variants needs an else branch.
 */
interface SnoozeState {
    val purchaseId: String?
    val planUntil: Instant?
    val dateSnoozeAvailable: Instant
    val isB2b: Boolean

    data class Active(
        override val purchaseId: String?,
        override val planUntil: Instant?,
        override val dateSnoozeAvailable: Instant,
        override val isB2b: Boolean = false,
        val start: Instant,
        val end: Instant
    ) : SnoozeState

    data class Available(
        override val purchaseId: String?,
        override val planUntil: Instant?,
        override val dateSnoozeAvailable: Instant,
        override val isB2b: Boolean = false
    ) : SnoozeState

    data class NotStarted(
        override val purchaseId: String?,
        override val planUntil: Instant?,
        override val dateSnoozeAvailable: Instant,
        override val isB2b: Boolean = false,
        val start: Instant,
        val end: Instant,
        val snoozeId: String?
    ) : SnoozeState
}
