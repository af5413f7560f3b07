/*
 * Supplies the chooser's user-facing strings from the application context, formatting a lesson
 * length in minutes, and for group lessons the tutor's name, into string resources.
 */
package com.quavavex.lessonv2.schedule

import android.content.Context
import com.quavavex.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChooseLessonV2Resource @Inject constructor(
    @ApplicationContext private val applicationContent: Context,
) {
    /**
     * A getter, so the string is looked up again on every read rather than stored.
     */
    val genericError: String get() = applicationContent.getString(R.string.something_went_wrong)

    /** "30 minute group lesson with Sam T". */
    fun groupLessonSubtitle(minutes: Long, tutorName: String): String =
        applicationContent.getString(R.string.choose_lesson_group_subtitle, minutes, tutorName)

    /**
     * Only the length in minutes goes into the private-lesson text; unlike the group subtitle, it
     * has no tutor name.
     */
    fun privateLessonSubtitle(minutes: Long): String =
        applicationContent.getString(R.string.choose_lesson_private_subtitle, minutes)
}
