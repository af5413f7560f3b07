/*
 * Selects the bottom sheet's content. The objects carry no data, while the data classes carry the
 * ids or start time their sheet needs to load. As data classes they compare by value, so two
 * layouts for the same lesson id are equal.
 */
package com.quavavex.lessonv2.schedule.composable

import java.time.Instant

/**
 * What the lesson list's bottom sheet shows.
 */
sealed interface ScheduleLessonV2BottomSheetLayout {
    object Loading : ScheduleLessonV2BottomSheetLayout

    data class BookGroupLessonLayout(val lessonId: String) : ScheduleLessonV2BottomSheetLayout

    data class BookPrivateLessonLayout(val tutorId: String, val startTime: Instant) : ScheduleLessonV2BottomSheetLayout

    data class InviteToGroupLessonLayout(val lessonId: String, val studentId: String) : ScheduleLessonV2BottomSheetLayout

    object BuyExtraMinutesLayout : ScheduleLessonV2BottomSheetLayout

    object NotSubscribedErrorLayout : ScheduleLessonV2BottomSheetLayout

    object SubscriptionSnoozedErrorLayout : ScheduleLessonV2BottomSheetLayout

    object MinutesExhaustedErrorLayout : ScheduleLessonV2BottomSheetLayout

    object UpdateReservationLayout : ScheduleLessonV2BottomSheetLayout
}
