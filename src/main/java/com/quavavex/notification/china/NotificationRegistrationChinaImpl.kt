/*
 * Exposes JPush registration tokens as the app's NotificationRegistration token by reading the
 * receiver's replaying shared flow. Because that flow replays, a late collector still gets the
 * latest token.
 */
package com.quavavex.notification.china

import com.quavavex.legacycommon.data.NotificationToken
import com.quavavex.notification.NotificationRegistration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class NotificationRegistrationChinaImpl @Inject constructor(
    private val notificationReceiver: NotificationReceiver,
) : NotificationRegistration {
    override val token: Flow<NotificationToken>
        get() = notificationReceiver.jPushToken
}
