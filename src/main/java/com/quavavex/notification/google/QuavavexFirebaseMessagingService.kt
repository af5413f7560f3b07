/*
 * Handles incoming push messages and token refreshes. Dependencies come from a Hilt early entry
 * point and are looked up lazily on first use, after the service has an application context. For a
 * received message, the base class logs it, the user session is initialized if needed, and the
 * data payload goes first to the app's notification handler and then to the campaign service. A
 * badge key also triggers a local broadcast.
 */
package com.quavavex.notification.google

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.campaign.messaging.CampaignNotificationService
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.notification.QuavavexNotificationHandler
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.InstallIn
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

class QuavavexFirebaseMessagingService : LoggableFirebaseMessagingService() {

    @EarlyEntryPoint
    @InstallIn(SingletonComponent::class)
    interface QuavavexFirebaseMessagingServiceEntryPoint {
        val userSessionManager: UserSessionManager
        val notificationHandler: QuavavexNotificationHandler
        val campaignNotificationService: CampaignNotificationService
        val loggingManager: LoggingManager
    }

    /**
     * Each lazy property fetches the entry point on its own. Nothing is resolved before first
     * access, so constructing the service does no lookup.
     */
    private val userSessionManager by lazy {
        EarlyEntryPoints.get(applicationContext, QuavavexFirebaseMessagingServiceEntryPoint::class.java).userSessionManager
    }
    private val quavavexNotificationHandler by lazy {
        EarlyEntryPoints.get(applicationContext, QuavavexFirebaseMessagingServiceEntryPoint::class.java).notificationHandler
    }

    private val campaignNotificationService by lazy {
        EarlyEntryPoints.get(applicationContext, QuavavexFirebaseMessagingServiceEntryPoint::class.java).campaignNotificationService
    }

    override val loggingManager: LoggingManager by lazy {
        EarlyEntryPoints.get(applicationContext, QuavavexFirebaseMessagingServiceEntryPoint::class.java).loggingManager
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("Refreshed token")
        campaignNotificationService.handleTokenRefresh()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        initializeUserIfNecessary()

        val dataPayload = message.data
        // For a message with an empty payload, only the base class logging runs. Neither handler
        // sees it and no badge broadcast is sent.
        if (dataPayload.isEmpty()) {
            Timber.e("Notification data payload is expected but was empty.")
            return
        }

        when {
            // Quavavex
            quavavexNotificationHandler.showNotification(message.messageId, dataPayload) -> {
                Timber.d("notification handled by quavavex")
            }
            // Iterable
            campaignNotificationService.handleMessageReceived(message) -> {
                Timber.d("notification handled by Iterable")
            }
            else -> {
                val notificationType = dataPayload["notifType"]
                Timber.i("Unknown notification type: $notificationType")
            }
        }

        // This runs whichever branch handled the message. For example, a payload with notifType x
        // and a badge key that neither handler accepts logs x as unknown and still broadcasts.
        if (dataPayload.containsKey("badge")) {
            val intent = Intent()
            intent.action = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Checks if userSession data has been initialized yet. Initializes the user if any of the user
     * information is null.
     */
    private fun initializeUserIfNecessary() {
        val userNotInitialized = userSessionManager.authUserFlow.value == null || userSessionManager.displayUserFlow.value == null
        if (userNotInitialized) {
            userSessionManager.initialize()
        }
    }
}
