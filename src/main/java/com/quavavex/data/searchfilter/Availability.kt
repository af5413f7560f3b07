/*
 * Describes an availability filter as one of five variants: All and Online carry no data, Schedule
 * and Ielts keep chosen day and time sets, and ScheduleV2 and ScheduleV3 keep exact days plus a
 * minute range.
 */
package com.quavavex.data.searchfilter

import java.time.Duration
import java.time.Instant
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

sealed class Availability {
    data object All : Availability()
    data object Online : Availability()
    data class Schedule(
        val duration: AvailabilityDuration = AvailabilityDuration.DURATION_30,
        val days: ImmutableSet<AvailabilityDay> = persistentSetOf(),
        val times: ImmutableSet<AvailabilityTime> = persistentSetOf()
    ) : Availability()

    /**
     * The default days value is computed from Instant.now() at each construction, so two instances
     * built with defaults at different moments are not equal; the default minute pair 360 to 540
     * spans 180 minutes.
     */
    data class ScheduleV2(
        val lessonDuration: Duration = AvailabilityDuration.DURATION_30.duration,
        val days: ImmutableSet<Instant> = persistentSetOf(Instant.now().plus(Duration.ofDays(1))),
        val timesOfDayInMinutes: Pair<Long, Long> = 360L to 540L,
    ) : Availability()

    // Same fields as ScheduleV2, kept as a separate type so the two are never equal
    data class ScheduleV3(
        val lessonDuration: Duration = AvailabilityDuration.DURATION_30.duration,
        val days: ImmutableSet<Instant> = persistentSetOf(Instant.now().plus(Duration.ofDays(1))),
        val timesOfDayInMinutes: Pair<Long, Long> = 360L to 540L,
    ) : Availability()

    data class Ielts(
        val days: ImmutableSet<AvailabilityDay> = persistentSetOf(),
        val times: ImmutableSet<AvailabilityTime> = persistentSetOf()
    ) : Availability()
}
