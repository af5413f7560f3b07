/*
 * Outcome of checking whether a tutor is free or will be busy soon.
 */
package com.quavavex.domain.ondemand

sealed interface GetTutorBusySoonOutcome {
    object Available : GetTutorBusySoonOutcome

    data class BusySoon(
        val busyTime: Int
    ) : GetTutorBusySoonOutcome
}
