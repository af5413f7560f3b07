package com.quavavex.subfeature.reservation

import com.quavavex.analytics.tags.LoggingTag

/**
 * The taps on the upcoming lesson cards, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    CANCEL_LESSON_BUTTON("cancel_lesson_button"),
    CONFIRM_LESSON_BUTTON("confirm_lesson_button"),
    END_ONGOING_LESSON_BUTTON("end_ongoing_lesson_button"),
    JOIN_ONGOING_LESSON_BUTTON("join_ongoing_lesson_button"),
    MESSAGE_UNCONFIRMED_LESSON_TUTOR_BUTTON("message_unconfirmed_lesson_tutor_button"),
}
