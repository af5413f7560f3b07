package com.quavavex.feature.timeBasedScheduling

import com.quavavex.analytics.tags.LoggingTag

/**
 * The scheduling modal's buttons, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    TIME_BASED_SCHEDULING_SEARCH_CLOSE("time_based_scheduling_search_close"),
    TIME_BASED_SCHEDULING_SEARCH_SUBMIT("time_based_scheduling_search_submit"),
}
