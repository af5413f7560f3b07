/*
 * Each property reads its string from the application context each time it is read, so nothing is
 * stored and the text follows the current resources. The two functions fill the values passed in
 * into a format string.
 */
package com.quavavex.lessonv2.schedule

import android.content.Context
import com.quavavex.common.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The schedule screen's texts.
 */
class ScheduleLessonV2Resource @Inject constructor(
    @ApplicationContext private val applicationContent: Context,
) {
    val timeslotGroupLessonHeadlineTitle: String
        get() = applicationContent.getString(R.string.timeslot_group_lesson_headline_title)

    /** Has a %s for the tutor's name. */
    val timeslotPrivateLessonHeadlineTitle: String
        get() = applicationContent.getString(R.string.timeslot_private_lesson_headline_title)

    val todayLabel: String
        get() = applicationContent.getString(R.string.today)

    val tomorrowLabel: String
        get() = applicationContent.getString(R.string.tomorrow)

    val genericErrorMessage: String
        get() = applicationContent.getString(R.string.something_went_wrong)

    fun timeslotTitle(lowerBound: String, upperBound: String): String =
        applicationContent.getString(R.string.timeslot_bound, lowerBound, upperBound)

    /**
     * The count is passed twice: once to pick the plural form and once to fill the number into
     * that form.
     */
    fun timeslotSubtitle(numOfLessons: Int): String =
        applicationContent.resources.getQuantityString(R.plurals.timeslot_group_lessons_available, numOfLessons, numOfLessons)
}
