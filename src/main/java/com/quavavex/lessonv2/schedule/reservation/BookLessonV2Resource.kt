/*
 * Builds the user-facing text for booking a lesson from Android resources. Three fixed messages
 * are resolved once, when the instance is constructed. The other methods format text on each call
 * from tutor names, counts, and the lesson's start time and length.
 */
package com.quavavex.lessonv2.schedule.reservation

import android.content.Context
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedMediumDateWithDayAndYear
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

class BookLessonV2Resource @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Resolved eagerly at construction, so each read returns this same string without going back
     * to resources.
     */
    val genericErrorMessage: String = context.getString(R.string.sorry_something_went_wrong)

    val successMessage: String = context.getString(R.string.request_lesson_successfully_message)

    val notEnoughMinutes: String = context.getString(R.string.minutes_not_available)

    fun body(tutorName: String?): String {
        // A null or blank name gives an empty string, so no tutor text is formatted.
        return if (tutorName.isNullOrBlank()) {
            ""
        } else {
            context.getString(R.string.group_lesson_with_tutor, tutorName)
        }
    }

    fun lessonDetailsTitle(scheduledStartAt: Instant, duration: Duration): String {
        val scheduledAt =
            scheduledStartAt.toLocalizedMediumDateWithDayAndYear() +
                System.lineSeparator() +
                scheduledStartAt.toLocalizedShortTime()
        // toMinutes truncates, so a 90-second duration gives 1. That same value selects the plural
        // form and fills in its count.
        val durationInt = duration.toMinutes().toInt()
        val durationText = context.resources.getQuantityString(
            com.quavavex.uicomponent.R.plurals.lesson_v2_duration,
            durationInt,
            durationInt
        )
        return "$scheduledAt · $durationText"
    }

    /**
     * openSpots is passed as the first format argument and classSize as the second.
     */
    fun spotsLeft(classSize: Int, openSpots: Int) =
        context.getString(R.string.spots_left, openSpots, classSize)

    fun withTutorName(tutorName: String) =
        context.getString(R.string.with_tutor_name, tutorName)

    fun nMinutes(minutes: Int) =
        context.getString(R.string.n_minutes, minutes)
}
