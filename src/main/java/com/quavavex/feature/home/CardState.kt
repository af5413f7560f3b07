/*
 * Enumerates the home card states as a sealed hierarchy, so a when expression over them can be
 * exhaustive.
 */
package com.quavavex.feature.home

import com.quavavex.domain.lesson.LessonListable

sealed class CardState {
    data class Trial(val minutesAdded: Int) : CardState()
    object Subscribed : CardState()
    object SubscribedNoMinutes : CardState()
    object NoTrial : CardState()

    /**
     * Lets callers read lessonListable from either lesson state without telling now from soon.
     */
    sealed class LessonToday : CardState() {
        abstract val lessonListable: LessonListable
    }
    data class LessonNow(override val lessonListable: LessonListable) : LessonToday()
    data class LessonSoon(override val lessonListable: LessonListable) : LessonToday()
}
