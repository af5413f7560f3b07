/*
 * Turns lesson data into display text. Fixed strings are read from resources once, at
 * construction. The methods format instants with date or time patterns in the default locale, and
 * durations as plural minute counts. A null input gives an empty string rather than an error.
 */
package com.quavavex.featuredump.lessonhistory

import android.content.Context
import com.quavavex.featuredump.R
import com.quavavex.utils.time.toZonedDateTimeFormat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

internal class LessonV2HistoryResource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * These are read once per instance, so each keeps the text it got when the instance was built.
     */
    val errorMessage: String = context.getString(R.string.connect_error)
    val noPlaybackForGroups: String = context.getString(R.string.no_playback_for_groups)
    val noPlaybackOngoing: String = context.getString(R.string.no_playback_ongoing_lesson)
    val noPlaybackDidNotConnect: String = context.getString(R.string.no_playback_did_not_connect)
    val infoPageTitle: String = context.getString(R.string.info)
    val messagesPageTitle: String = context.getString(R.string.messages)
    fun getDateFormattedLong(instant: Instant?): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_LONG, Locale.getDefault())
        // A new formatter is built on each call, so it uses the default locale at that moment; the
        // safe call makes a null instant yield an empty string.
        return instant?.toZonedDateTimeFormat(dateTimeFormatter).orEmpty()
    }

    fun getDateFormattedShort(instant: Instant?): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_FORMAT_SHORT, Locale.getDefault())
        return instant?.toZonedDateTimeFormat(dateTimeFormatter).orEmpty()
    }

    fun getTimeFormatted(instant: Instant?): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(TIME_FORMAT, Locale.getDefault())
        return instant?.toZonedDateTimeFormat(dateTimeFormatter).orEmpty()
    }

    fun getTimeRangeFormatted(
        scheduledStartAt: Instant?,
        scheduledEndAt: Instant?,
    ): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(TIME_FORMAT, Locale.getDefault())
        val start = scheduledStartAt?.toZonedDateTimeFormat(dateTimeFormatter)
        val end = scheduledEndAt?.toZonedDateTimeFormat(dateTimeFormatter)
        // If either bound is missing or formats to empty, the whole range is dropped and both raw
        // values are logged, so the caller gets an empty string instead of a half-filled range.
        return if (start.isNullOrEmpty() || end.isNullOrEmpty()) {
            Timber.e(
                "can't populate start and end time for lesson history: start $scheduledStartAt " +
                    "end $scheduledEndAt"
            )
            ""
        } else {
            context.getString(R.string.timeslot_bound, start, end)
        }
    }

    fun getDurationFormatted(duration: Duration?): String {
        duration ?: return ""
        // toMinutes truncates, so 90 seconds gives 1 and anything under a minute gives 0; the
        // count both selects the plural form and fills the format argument.
        return duration.toMinutes().toInt().let {
            context.resources.getQuantityString(com.quavavex.uicomponent.R.plurals.lesson_v2_duration, it, it)
        }
    }

    private companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        const val DATE_FORMAT_LONG = "dd MMMM yyyy"

        @Suppress("MemberVisibilityCanBePrivate")
        const val DATE_FORMAT_SHORT = "dd/MM/yyyy"

        @Suppress("MemberVisibilityCanBePrivate")
        const val TIME_FORMAT = "HH:mm"
    }
}
