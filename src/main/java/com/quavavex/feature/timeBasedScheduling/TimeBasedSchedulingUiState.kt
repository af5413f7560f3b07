/*
 * Models the two scheduling screen variants, each carrying a primary callback that submits the
 * chosen availability and a secondary callback.
 */
package com.quavavex.feature.timeBasedScheduling

import com.quavavex.data.searchfilter.AvailabilityDay
import com.quavavex.data.searchfilter.AvailabilityDuration
import com.quavavex.data.searchfilter.AvailabilityTime
import java.time.Instant
import kotlinx.collections.immutable.ImmutableSet

sealed interface TimeBasedSchedulingUiState {
    data class ScheduleUiState(
        val primaryButtonOnClick: (
            sessionDuration: AvailabilityDuration,
            days: ImmutableSet<AvailabilityDay>,
            times: ImmutableSet<AvailabilityTime>,
        ) -> Unit,
        val secondaryButtonOnClick: () -> Unit,
    ) : TimeBasedSchedulingUiState

    /**
     * Instead of day and time buckets, V2 submits concrete instants plus a pair of timezone
     * offsets in seconds.
     */
    data class ScheduleV2UiState(
        val primaryButtonOnClick: (
            sessionDuration: AvailabilityDuration,
            times: ImmutableSet<Instant>,
            timezoneSecondsToGmt: Pair<Long, Long>,
        ) -> Unit,
        val secondaryButtonOnClick: () -> Unit,
    ) : TimeBasedSchedulingUiState
}
