package com.quavavex.legacycommon.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Asks the system each time, so a change in the settings shows at the next call.
 */
class NotificationPermissionManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : NotificationPermissionManager {
    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
