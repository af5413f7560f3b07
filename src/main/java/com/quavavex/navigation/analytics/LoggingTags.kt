package com.quavavex.navigation.analytics

import com.quavavex.analytics.tags.LoggingTag

/**
 * The tabs of the bottom navigation, as their taps are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    NAV_HOME("nav_home"),
    NAV_TUTORS("nav_tutors"),
    NAV_SCHEDULE("nav_schedule"),
    NAV_PROFILE("nav_profile"),
    NAV_PROGRESS("nav_progress"),
    NAV_LEARN("nav_learn"),
    NAV_MESSAGES("nav_messages"),
}
