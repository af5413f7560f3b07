package com.quavavex.notification

import com.quavavex.legacycommon.data.NotificationToken
import kotlinx.coroutines.flow.Flow

/**
 * The device's push token, to be registered with the server for the signed-in user.
 */
interface NotificationRegistration {
    val token: Flow<NotificationToken>
}
