/*
 * Enum of analytics tag strings for taps and scroll-driven day changes on the schedule screen, one
 * constant per interaction.
 */
package com.quavavex.lessonv2.schedule.logging

import com.quavavex.analytics.tags.LoggingTag

enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    DAY_CLICK("schedule_day"),
    SCROLL_DAY_CHANGE("schedule_scroll_day"),
    TIMESLOT_CLICK("schedule_timeslot"),
    BOOK_LESSON_BUTTON("schedule_book_lesson"),
}
