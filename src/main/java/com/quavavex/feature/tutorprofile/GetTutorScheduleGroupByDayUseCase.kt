package com.quavavex.feature.tutorprofile

import com.quavavex.data.core.Result
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.utils.ResourceManager
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Bare Long counts with no unit, unlike the Duration-typed GRID_INTERVAL below.
 */
private const val MIN_LESSON_LENGTH_CLASSIC = 15L
private const val MIN_LESSON_LENGTH_IELTS = 60L
private const val MIN_LESSON_LENGTH_KIDS = 30L

private val GRID_INTERVAL: Duration = Duration.ofMinutes(30)

/**
 * The times a lesson with the tutor can be booked, by day: each reservable timeslot narrowed to the
 * half-hour grid, and kept only when the platform's shortest lesson (classic 15 minutes, kids 30,
 * IELTS 60) still fits in it; days left with no timeslot are dropped.
 */
class GetTutorScheduleGroupByDayUseCase @Inject constructor(
    dispatcher: DispatcherProvider,
    resourceManager: ResourceManager,
    private val tutorPlatformProvider: TutorPlatformProvider,
) {
    private val tutorSchedule = GetTutorScheduleUseCase(dispatcher, resourceManager, tutorPlatformProvider)

    operator fun invoke(tutorId: String): Flow<Result<List<Pair<LocalDate, List<TimeslotState>>>>> {
        val minLessonLength = Duration.ofMinutes(
            when (tutorPlatformProvider.provide()) {
                TutorProfile.TutorPlatform.KIDS -> MIN_LESSON_LENGTH_KIDS
                TutorProfile.TutorPlatform.IELTS -> MIN_LESSON_LENGTH_IELTS
                else -> MIN_LESSON_LENGTH_CLASSIC
            },
        )
        return tutorSchedule(tutorId).map { result ->
            result.mapSuccess { days ->
                days.map { (day, timeslots) ->
                    day to timeslots.map { it.onGrid() }.filter { Duration.between(it.lowerBound, it.upperBound) >= minLessonLength }
                }.filter { (_, timeslots) -> timeslots.isNotEmpty() }
            }
        }
    }

    /**
     * The start moves up and the end down to the nearest grid line, e.g. 9:10-11:45 becomes 9:30-11:30.
     */
    private fun TimeslotState.onGrid(): TimeslotState {
        val grid = GRID_INTERVAL.toMinutes()
        val start = lowerBound.truncatedTo(ChronoUnit.MINUTES)
        val startMinutes = start.hour * 60L + start.minute
        val upStart = if (startMinutes % grid == 0L && start == lowerBound) start else start.plusMinutes(grid - startMinutes % grid)
        val end = upperBound.truncatedTo(ChronoUnit.MINUTES)
        val endMinutes = end.hour * 60L + end.minute
        val downEnd: ZonedDateTime = end.minusMinutes(endMinutes % grid)
        return copy(lowerBound = upStart, upperBound = downEnd)
    }
}
