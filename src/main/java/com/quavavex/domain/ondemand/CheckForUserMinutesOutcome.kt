package com.quavavex.domain.ondemand

/**
 * Whether the student can start a lesson now, and if not, what to offer.
 */
sealed interface CheckForUserMinutesOutcome {
    /** Minutes are left. */
    data object HasMinutes : CheckForUserMinutesOutcome

    /** The plan is active but its minutes are used up. */
    data object NoMinutes : CheckForUserMinutesOutcome

    /** No minutes and no active plan. */
    data object NoActivePlan : CheckForUserMinutesOutcome
}
