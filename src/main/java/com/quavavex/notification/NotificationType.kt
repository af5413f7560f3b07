package com.quavavex.notification

/**
 * The kinds of push that the app shows itself; [tag] is the payload's "notifType" value.
 */
enum class NotificationType(val tag: String) {
    CUSTOM("custom"),
    DEEP_LINK("deepLink"),
    MESSAGE("message"),
}
