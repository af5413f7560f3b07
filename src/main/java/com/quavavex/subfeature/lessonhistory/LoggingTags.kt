/*
 * Names each tappable element of the lesson history screens by a fixed string. Each constant hands
 * its string to LoggingTag's tag property, and that string is what gets logged.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.analytics.tags.LoggingTag

/**
 * The taps of the lesson history screens, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    /**
     * The strings are the logged values. Renaming a constant leaves the logs alone, but changing
     * its string changes what is recorded.
     */
    LESSON_REVIEW_PRIMARY_BUTTON("lesson_review_primary_button"),
    LESSON_HISTORY_INFO_TAB("lesson_history_info_tab"),
    LESSON_HISTORY_MESSAGES_TAB("lesson_history_messages_tab"),
    LESSON_HISTORY_SLIDES_TAB("lesson_history_slides_tab"),
    LESSON_HISTORY_TRANSCRIPT_TAB("lesson_history_transcript_tab"),
    LESSON_HISTORY_PLAY_BUTTON("lesson_history_play_button"),
    LESSON_HISTORY_VIEW_VIDEO_DELETED("lesson_history_view_video_deleted"),
    LESSON_HISTORY_VIEW_VIDEO_GLACIER_ARCHIVED("lesson_history_view_video_glacier_archived"),
    LESSON_HISTORY_VIEW_VIDEO_GLACIER_RESTORE_IN_PROGRESS("lesson_history_view_video_glacier_restore_in_progress"),
    LESSON_HISTORY_VIEW_VIDEO_GROUP_LESSON("lesson_history_view_video_group_lesson"),
    LESSON_HISTORY_VIEW_VIDEO_ONGOING("lesson_history_view_video_ongoing"),
    LESSON_STATS_TALK_RATIO("lesson_stats_talk_ratio"),
    LESSON_STATS_UNIQUE_WORDS("lesson_stats_unique_words"),
    LESSON_STATS_WORDS_PER_MINUTE("lesson_stats_words_per_minute"),
    LESSON_TEXT_MESSAGE_LIST_ITEM("lesson_text_message_list_item"),
    /**
     * The transcript page logs this one through logScrubbing each time a segment is tapped, just
     * before the video seeks.
     */
    LESSON_TRANSCRIPT_SEGMENT("lesson_transcript_segment"),
    TUTOR_DETAILS_GO_TO_PROFILE("tutor_details_go_to_profile"),
    TUTOR_DETAILS_MESSAGING_TUTOR("tutor_details_messaging_tutor"),
    TUTOR_DETAILS_SAVE("tutor_details_save"),
    TUTOR_DETAILS_UN_SAVE("tutor_details_un_save"),
}
