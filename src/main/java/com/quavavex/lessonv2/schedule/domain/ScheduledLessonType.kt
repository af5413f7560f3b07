package com.quavavex.lessonv2.schedule.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the schedule screen books: a group lesson, or a private lesson with one tutor.
 */
sealed class ScheduledLessonType : Parcelable {
    @Parcelize
    object Group : ScheduledLessonType()

    @Parcelize
    data class Private(val tutorId: String) : ScheduledLessonType()
}
