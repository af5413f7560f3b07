/*
 * Reports BusySoon when an online, non-busy tutor's positive busyTime is shorter than the shortest
 * lesson the student's current balance can book, and Available otherwise.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.getOrNull
import com.quavavex.legacycommon.model.TutorStatus

suspend fun GetTutorBusySoonUseCase.busySoonOutcome(tutorStatus: TutorStatus): GetTutorBusySoonOutcome {
    val availableForPartialSession = tutorStatus.isOnline && !tutorStatus.isBusy
    val busyTimeMinutes = tutorStatus.busyTime

    val balance = studentBalanceManager.getCurrentBalance().getOrNull()
    val balanceLength = balance?.allMinutes ?: 0
    val minimumLessonLength =
        balance?.availableLessonLengths?.minOrNull() ?: 0
    // Lengths [30, 60] with 20 balance minutes give 20, so busyTime 15 gives BusySoon(15), while a
    // missing balance gives 0 and so Available.
    val shortestBookableLength = minimumLessonLength.coerceAtMost(balanceLength)

    return if (availableForPartialSession && busyTimeMinutes > 0 && busyTimeMinutes < shortestBookableLength) {
        GetTutorBusySoonOutcome.BusySoon(busyTimeMinutes)
    } else {
        GetTutorBusySoonOutcome.Available
    }
}
