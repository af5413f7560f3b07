package com.quavavex.feature.learningteam

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons of the learning team screen, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    LEARNING_TEAM_GO_TO_PROFILE("learning_team_go_to_profile"),
    LEARNING_TEAM_SEE_SCHEDULE("learning_team_see_schedule"),
    LEARNING_TEAM_TALKE_LESSON_NOW("learning_team_take_lesson_now"),
}
