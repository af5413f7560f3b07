/*
 * Turns per-start-time counts of open group lessons into one-hour timeslots grouped by local date,
 * using the device's default time zone.
 */
package com.quavavex.lessonv2.schedule

import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Open group lessons between two times, as one-hour timeslots by local day: each slot counts the
 * lessons that start within its hour. Hours with no open lesson are left out.
 */
class GetGroupsLessonCountUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(
        minStartAt: Instant,
        maxStartAt: Instant,
    ): Result<List<Pair<LocalDate, List<TimeslotState>>>> = withContext(dispatcherProvider.default()) {
        // The zone is read once per call, so a zone change affects only later calls.
        val zone = ZoneId.systemDefault()
        // Drops zero counts, buckets each start by its hour in that zone, sorts the hours and sums
        // the counts per hour. Example: counts of 2 at 09:10, 1 at 09:40 and 0 at 10:00 give one
        // slot from 09:00 to 10:00 with 3 lessons, and no slot for 10:00. The slots are then
        // grouped by the date of their lower bound, keeping the sorted order of days and slots.
        lessonV2Repository.getAvailableGroupCountsPerTime(minStartAt, maxStartAt).mapSuccess { availableCounts ->
            availableCounts.counts
                .filter { it.count > 0 }
                .groupBy { it.scheduledStartAt.atZone(zone).truncatedTo(ChronoUnit.HOURS) }
                .toSortedMap()
                .map { (hour, counts) ->
                    TimeslotState(
                        lowerBound = hour,
                        upperBound = hour.plusHours(1),
                        numOfLessonsWithinBound = counts.sumOf { it.count }.toInt(),
                    )
                }
                .groupBy { it.lowerBound.toLocalDate() }
                .toList()
        }
    }
}
