package com.quavavex.notification

/**
 * Starts the push service of this distribution.
 */
interface NotificationSetup {
    fun initialize()

    /**
     * Asks for the permission to post notifications where this distribution needs it; returns
     * whether it asked.
     */
    fun requestNotificationPermissionIfNeeded(): Boolean
}
