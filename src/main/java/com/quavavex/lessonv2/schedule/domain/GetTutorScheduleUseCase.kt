/*
 * Fetches a tutor's schedule for the app's language code, asking for the kids platform when that
 * is the current one, and maps successful data on the IO dispatcher. Sessions that are reservable
 * and have both times are sorted by start and merged: a session starting at or before the current
 * slot's end joins that slot. The slots are then grouped by the local date of their start in the
 * device's zone.
 */
package com.quavavex.lessonv2.schedule.domain

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.domain.tutorplatform.TutorPlatformProvider
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Tutor
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.tutorprofile.TutorProfile
import com.quavavex.utils.ResourceManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * A tutor's reservable time, by day: back-to-back reservable sessions are joined into one
 * timeslot, and each timeslot is listed under the local date it starts on.
 */
class GetTutorScheduleUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val resourceManager: ResourceManager,
    private val tutorPlatformProvider: TutorPlatformProvider,
) {
    operator fun invoke(tutorId: String): Flow<Result<List<Pair<LocalDate, List<TimeslotState>>>>> {
        // Any other platform sends no type, as null.
        val proType = if (tutorPlatformProvider.provide() == TutorProfile.TutorPlatform.KIDS) "kids" else null
        return Webservice.fetchTutorSchedule(tutorId, resourceManager.getString(R.string.language_code), proType)
            .toResultFlow()
            .map { result -> result.mapSuccess { schedule -> schedule.toTimeslotsByDay() } }
            .flowOn(dispatcherProvider.io())
    }

    private fun Tutor.Schedule.toTimeslotsByDay(): List<Pair<LocalDate, List<TimeslotState>>> {
        // Uses the device's current zone, so the same schedule can fall on different days on
        // devices in other zones.
        val zone = ZoneId.systemDefault()
        val timeslots = mutableListOf<TimeslotState>()
        sessions.orEmpty()
            .filter { it.isReservable && it.startTime != null && it.endTime != null }
            .sortedBy { it.startTime }
            .forEach { session ->
                val start = ZonedDateTime.ofInstant(session.startTime.toInstant(), zone)
                val end = ZonedDateTime.ofInstant(session.endTime.toInstant(), zone)
                val last = timeslots.lastOrNull()
                // Example: the current slot ends at 10:00, and a session from 10:00 to 10:30 is
                // not after 10:00, so the slot grows to 10:30. A following session at 10:45 then
                // opens a new slot.
                if (last != null && !start.isAfter(last.upperBound)) {
                    // A session that ends inside the current slot leaves it as is, so a shorter
                    // overlapping session never shrinks it.
                    if (end.isAfter(last.upperBound)) timeslots[timeslots.lastIndex] = last.copy(upperBound = end)
                } else {
                    timeslots += TimeslotState(lowerBound = start, upperBound = end)
                }
            }
        // groupBy keeps first-seen order, and the slots are already in start order, so days come
        // out ascending. A slot that crosses midnight is listed only under the day it starts.
        return timeslots.groupBy { it.lowerBound.toLocalDate() }.toList()
    }
}
