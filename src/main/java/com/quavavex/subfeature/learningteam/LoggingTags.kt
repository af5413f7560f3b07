package com.quavavex.subfeature.learningteam

import com.quavavex.analytics.tags.LoggingTag

/**
 * The taps of the learning team card, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    LEARNING_TEAM_VIEW("learning_team_view"),
    LEARNING_TEAM_GO_TO_PROFILE("learning_team_go_to_profile"),
}
