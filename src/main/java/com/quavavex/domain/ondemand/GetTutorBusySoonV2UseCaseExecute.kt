/*
 * Applies the same busy-soon check as the legacy version to the service TutorStatus, whose isBusy
 * and busyTime can be null.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.getOrNull
import com.quavavex.service.tutorstatus.TutorStatus
import kotlin.math.roundToInt

suspend fun GetTutorBusySoonV2UseCase.busySoonOutcome(tutorStatus: TutorStatus): GetTutorBusySoonOutcomeV2 {
    // A null isBusy counts as not busy.
    val availableForPartialSession = tutorStatus.isOnline && tutorStatus.isBusy != true
    // busyTime is rounded to whole minutes, so 14.6 becomes 15, and null becomes 0, which never
    // yields BusySoon.
    val busyTimeMinutes = tutorStatus.busyTime?.roundToInt() ?: 0

    val balance = studentBalanceManager.getCurrentBalance().getOrNull()
    val balanceLength = balance?.allMinutes ?: 0
    val minimumLessonLength = balance?.availableLessonLengths?.minOrNull() ?: 0
    val shortestBookableLength = minimumLessonLength.coerceAtMost(balanceLength)

    return if (availableForPartialSession && busyTimeMinutes > 0 && busyTimeMinutes < shortestBookableLength) {
        GetTutorBusySoonOutcomeV2.BusySoon(busyTimeMinutes)
    } else {
        GetTutorBusySoonOutcomeV2.Available
    }
}
