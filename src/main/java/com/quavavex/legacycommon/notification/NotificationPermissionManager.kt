package com.quavavex.legacycommon.notification

/**
 * Whether the user lets the app post notifications.
 */
interface NotificationPermissionManager {
    fun areNotificationsEnabled(): Boolean
}
