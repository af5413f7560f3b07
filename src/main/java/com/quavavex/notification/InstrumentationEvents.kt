package com.quavavex.notification

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The life of a push notification on the device, as logged events.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    NOTIFICATION_RECEIVED("notification_received"),
    NOTIFICATION_SHOWN("notification_shown"),
    NOTIFICATION_CLEARED("notification_cleared"),
}
