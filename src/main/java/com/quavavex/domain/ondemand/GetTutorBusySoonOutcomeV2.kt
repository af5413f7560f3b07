/*
 * Two outcomes: the tutor is available, or busy soon with busyTime.
 */
package com.quavavex.domain.ondemand

sealed interface GetTutorBusySoonOutcomeV2 {
    data object Available : GetTutorBusySoonOutcomeV2
    data class BusySoon(val busyTime: Int) : GetTutorBusySoonOutcomeV2
}
