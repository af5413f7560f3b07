/*
 * Sets up JPush behind NotificationSetup. Construction turns data collection off. initialize, only
 * on the Classic platform, sets debug mode for debug builds, starts JPush and then re-enables
 * collection.
 */
package com.quavavex.notification.china

import com.quavavex.environment.BuildType
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.notification.NotificationSetup
import javax.inject.Inject

class ChinaNotificationSetup @Inject constructor(
    private val jPushProvider: JPushProvider,
    private val environment: Environment,
) : NotificationSetup {

    init {
        // Keep JPush data collection off until [initialize] enables it.
        jPushProvider.setCollectionAuth(false)
    }

    override fun initialize() {
        // On any other platform initialize does nothing, so collection stays disabled.
        if (environment.platform == Platform.Classic) {
            jPushProvider.setDebugMode(environment.buildType == BuildType.DEBUG)
            jPushProvider.init()
            jPushProvider.setCollectionAuth(true)
        }
    }

    /**
     * This setup never requests the notification permission and always reports false.
     */
    override fun requestNotificationPermissionIfNeeded() = false
}
