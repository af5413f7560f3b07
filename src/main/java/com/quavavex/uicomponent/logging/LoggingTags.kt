/*
 * Each constant implements LoggingTag by passing its snake_case name as tag, so logging code only
 * needs the interface. The constants are kept in alphabetical order.
 */
package com.quavavex.uicomponent.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The controls of the shared components, as their clicks are logged.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    /**
     * The string, not the constant's name, is what gets logged, so renaming a constant keeps its
     * logged value.
     */
    ACTIVE_LIVE_LESSON("active_live_lesson"),
    DURATION_CHANGED("duration_changed"),
    EMAIL_COLLECTION_SAVE("email_collection_save"),
    EMAIL_COLLECTION_SKIP("email_collection_skip"),
    RESERVATION_ACCEPT_CLICK("reservation_accept_click"),
    RESERVATION_DECLINE_CLICK("reservation_decline_click"),
    SCHEDULED_GROUP_LESSON_CARD("scheduled_group_lesson_card"),
    SCHEDULED_PRIVATE_LESSON_CARD("scheduled_private_lesson_card"),
    SCHEDULE_LESSON_BUTTON("schedule_lesson_button"),
}
