package com.quavavex.feature.learn.analytics

import com.quavavex.analytics.tags.LoggingTag

/**
 * The items of the learn tab and its lesson screens, as their taps are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    EXPLORE_COURSES("explore_courses"),
    GROUPS_SCHEDULE_LATER("groups_schedule_later"),
    PRACTICE_CONVERSATION("practice_conversation"),
    PRACTICE_GRAMMAR("practice_grammar"),
    PRIVATE_LESSON("private_lesson"),
    REVIEW_VOCAB("review_vocab"),
    SCHEDULE_LATER("schedule_later"),
    SMALL_GROUP_LESSON("small_group_lesson"),
    SPEAKING_TEST("speaking_test"),
    START_NOW("start_now"),
}
