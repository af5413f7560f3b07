package com.quavavex.feature.apprating.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The buttons of the app rating modal, as their taps are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    DISLIKE_BUTTON("dislike_button"),
    LIKE_BUTTON("like_button"),
}
