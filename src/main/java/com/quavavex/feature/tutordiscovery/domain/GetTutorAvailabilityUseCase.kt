/*
 * Decides whether a tutor has a reservable session starting inside any requested time range, by
 * fetching their schedule for the current reservation slot type.
 */
package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.toResultFlow
import com.quavavex.domain.schedule.ReservationSlotTypeProvider
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Tutor
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetTutorAvailabilityUseCase @Inject constructor(
    private val reservationSlotTypeProvider: ReservationSlotTypeProvider,
) {
    suspend fun isAvailable(
        tutorId: String,
        availability: List<Pair<Instant, Instant>>,
    ): Boolean {
        val reservationType = reservationSlotTypeProvider.provide()

        val scheduleResultFlow = Webservice.fetchTutorSchedule(
            id = tutorId,
            languageCode = "en",
            reservationType = reservationType?.value,
        ).toResultFlow<Tutor.Schedule>()

        // Only the first emission is read; if it is not a Success, schedule is null and the method
        // returns false.
        val schedule = (scheduleResultFlow.first() as? Result.Success<Tutor.Schedule>)?.data

        // Both bounds are exclusive: for 10:00 to 11:00, sessions starting at 10:00 or 11:00 miss
        // and 10:30 matches; empty availability yields false.
        return schedule
            ?.sessions
            ?.filter { it.isReservable() }
            ?.any { session ->
                availability.any { range ->
                    session.startTime.toInstant().isAfter(range.first) &&
                        session.startTime.toInstant().isBefore(range.second)
                }
            } ?: false
    }
}
