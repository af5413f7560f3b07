/*
 * Maps a lesson intent to a start-time result: an intent without a start time becomes OnDemand,
 * and one with a start time becomes a Reservation only if it lies far enough ahead. A start time
 * that is too soon yields an illegal-state error.
 */
package com.quavavex.onboardingpaidtrial.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.onboardingpaidtrial.domain.FetchValidStartTimeForPaidTrialUseCase.StartTimeLessonType
import com.quavavex.service.lessonintent.models.LessonIntent
import java.time.Instant
import java.time.temporal.ChronoUnit

internal suspend fun mapLessonIntentToStartTimeLessonType(
    intent: LessonIntent
): Result<StartTimeLessonType> {
    // A null startTime or a null date both short-circuit here, so the check below only ever sees a
    // real epoch-millisecond value.
    val startTime = intent.startTime?.date
        ?: return StartTimeLessonType.OnDemand.wrapInSuccess()

    // A reservation must start at least three hours from now.
    return if (Instant.ofEpochMilli(startTime).isBefore(Instant.now().plus(3, ChronoUnit.HOURS))) {
        logAndGetIllegalStateError("Invalid state")
    } else {
        StartTimeLessonType.Reservation(startTime).wrapInSuccess()
    }
}
