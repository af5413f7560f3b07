/*
 * Acts as a coroutine block that confirms a lesson and refreshes through the view model; only V2
 * lessons lead to any work.
 */
package com.quavavex.feature.home

import com.quavavex.domain.lesson.LessonListable
import kotlinx.coroutines.CoroutineScope

private class ConfirmLessonBlock(
    private val lessonListable: LessonListable,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reservations and repeating lessons fall through without any call, so running this block
        // for them does nothing.
        when (lessonListable) {
            is LessonListable.LessonV2 -> {
                val lessonId = lessonListable.id
                model.confirmLessonV2AndRefresh(lessonId)
            }

            is LessonListable.Reservation -> {}
            is LessonListable.RepeatingLesson -> {}
        }
    }
}
