package com.quavavex.feature.progress

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons of the progress tab, as their taps are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    VIEW_PAST_LESSON_BUTTON("view_past_lesson_button"),
    VIEW_PAST_LESSONS_BUTTON("view_past_lessons_button"),
}
