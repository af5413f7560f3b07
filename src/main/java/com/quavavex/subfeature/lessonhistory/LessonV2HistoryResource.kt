/*
 * Supplies localized labels, drawable ids and formatted date, time and duration text for the
 * lesson history screen, all drawn from the injected application context. Most labels are plain
 * properties read once when the object is built, while scheduleLesson and tryLesson use getters
 * and are looked up on every access. The formatting methods accept nullable inputs and return an
 * empty string when a value is missing, so callers can bind results to views without null checks.
 */
package com.quavavex.subfeature.lessonhistory

import android.content.Context
import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import com.quavavex.uicomponent.R as UiComponentR

class LessonV2HistoryResource @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Each plain val is resolved once at construction, so it keeps the text for the locale active
     * at that moment; later locale changes are not reflected in these fields.
     */
    val errorMessage = context.getString(R.string.connect_error)
    val noPlaybackForGroups = context.getString(R.string.no_playback_for_groups)
    val noPlaybackOngoing = context.getString(R.string.no_playback_ongoing_lesson)
    val noPlaybackDidNotConnect = context.getString(R.string.no_playback_did_not_connect)
    val videoNotAvailableForNonSubscribed =
        context.getString(R.string.lesson_video_not_available_for_non_subscribed)
    val videoNotAvailable =
        context.getString(R.string.lesson_video_not_available)
    val durationTitle = context.getString(R.string.duration)
    /**
     * Custom getter: unlike the fields around it, this string is fetched from resources again on
     * each read.
     */
    val scheduleLesson get() = context.getString(R.string.schedule_a_lesson)
    val tryLesson get() = context.getString(R.string.try_a_lesson)
    val wpmTitleShort = context.getString(R.string.words_per_minute_short)
    val wpmTitle = context.getString(R.string.words_per_minute)
    val wpmExplanation = context.getString(R.string.words_per_minute_explanation)
    val talkRatioTitle = context.getString(R.string.talk_ratio)
    val talkRatioExplanation = context.getString(R.string.talk_ratio_explanation)
    val uniqueWordsTitle = context.getString(R.string.unique_words)
    val uniqueWordsExplanation = context.getString(R.string.unique_words_explanation)
    val goToProfileTitle = context.getString(R.string.go_to_profie)
    /**
     * Holds a drawable resource id, not text, for use beside goToProfileTitle.
     */
    val goToProfileIcon = UiComponentR.drawable.ic_profile_20dp
    val messageTitle = context.getString(R.string.message_tutor)
    val messageIcon = UiComponentR.drawable.ic_message_20dp
    val saved = context.getString(R.string.saved)
    val removeFromSaved = context.getString(R.string.remove_from_saved)
    val fromTutor = context.getString(R.string.lesson_feedback_from_tutor)
    val doingGreat = context.getString(R.string.lesson_feedback_doing_great)
    val workOn = context.getString(R.string.lesson_feedback_work_on)
    val nextFocus = context.getString(R.string.lesson_feedback_next_focus)
    val noticedWhen = context.getString(R.string.lesson_feedback_noticed_when)
    val helpful = context.getString(R.string.was_this_helpful)
    val vocabularyTitle = context.getString(R.string.lesson_feedback_improvement_vocabulary_title)
    val vocabularyDes = context.getString(R.string.lesson_feedback_improvement_vocabulary_description)
    val vocabularyExplanation = context.getString(R.string.lesson_feedback_improvement_vocabulary_why)
    val grammarTitle = context.getString(R.string.lesson_feedback_improvement_grammar_title)
    val grammarDes = context.getString(R.string.lesson_feedback_improvement_grammar_description)
    val grammarExplanation = context.getString(R.string.lesson_feedback_improvement_grammar_why)
    val fluencyTitle = context.getString(R.string.lesson_feedback_improvement_fluency_title)
    val fluencyDes = context.getString(R.string.lesson_feedback_improvement_fluency_description)
    val fluencyExplanation = context.getString(R.string.lesson_feedback_improvement_fluency_why)
    val coherenceTitle = context.getString(R.string.lesson_feedback_improvement_coherence_title)
    val coherenceDes = context.getString(R.string.lesson_feedback_improvement_coherence_description)
    val coherenceExplanation = context.getString(R.string.lesson_feedback_improvement_coherence_why)
    val pronunciationTitle = context.getString(R.string.lesson_feedback_improvement_pronuncication_title)
    val pronunciationDes = context.getString(R.string.lesson_feedback_improvement_pronuncication_description)

    fun getDateFormattedLong(instant: Instant?): String {
        // A null instant short-circuits to an empty string rather than failing.
        return instant?.toLocalizedMediumDate() ?: ""
    }

    fun getDateFormattedShort(instant: Instant?): String {
        // Uses the same medium date formatter as getDateFormattedLong, so both return identical
        // text for the same instant.
        return instant?.toLocalizedMediumDate() ?: ""
    }

    fun getTimeFormatted(instant: Instant?): String {
        return instant?.toLocalizedShortTime() ?: ""
    }

    fun getTimeRangeFormatted(
        start: Instant?,
        end: Instant?,
        fallbackStart: Instant? = null,
        fallbackEnd: Instant? = null
    ): String {
        // Each bound falls back on its own: with start null, fallbackStart set and end present,
        // the range is built from fallbackStart and end.
        val startTime = (start ?: fallbackStart)?.toLocalizedShortTime()
        val endTime = (end ?: fallbackEnd)?.toLocalizedShortTime()
        // Both bounds must produce non-empty text; if either is missing the whole result is empty,
        // so a half range is never shown.
        return if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
            // The format resource receives the start time first and the end time second.
            context.getString(R.string.timeslot_bound, startTime, endTime)
        } else {
            ""
        }
    }

    fun getDurationFormatted(duration: Duration?): String {
        return if (duration != null) {
            // toMinutes truncates, so 90 seconds gives 1 and 59 seconds gives 0; the same count
            // selects the plural form and fills the placeholder.
            context.resources.getQuantityString(
                UiComponentR.plurals.lesson_v2_duration,
                duration.toMinutes().toInt(),
                duration.toMinutes().toInt()
            )
        } else {
            ""
        }
    }

    /**
     * A true favorite flag means the tutor is already saved, so the action offered is to unsave.
     */
    fun getSaveTutorTitle(favorite: Boolean): String = if (favorite) {
        context.getString(R.string.unsave_tutor)
    } else {
        context.getString(R.string.save_tutor)
    }

    /**
     * Mirrors getSaveTutorTitle: the remove icon goes with the unsave label and the add icon with
     * the save label.
     */
    fun getSaveTutorIcon(favorite: Boolean): Int = if (favorite) {
        UiComponentR.drawable.ic_bookmark_remove_20dp
    } else {
        UiComponentR.drawable.ic_bookmark_add_20dp
    }
}
