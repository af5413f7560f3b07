/*
 * Thin abstraction over the three JPush SDK calls that ChinaNotificationSetup makes.
 */
package com.quavavex.notification.china

interface JPushProvider {
    fun setCollectionAuth(enabled: Boolean)
    fun setDebugMode(enabled: Boolean)
    fun init()
}
