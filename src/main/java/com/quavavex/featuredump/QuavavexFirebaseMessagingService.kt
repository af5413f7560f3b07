/*
 * Receives push messages and token refreshes for the app. Dependencies come from the Hilt
 * singleton component through an entry point, because the system creates this service itself. A
 * message first makes sure a user session exists. It then goes to the app's notification handler
 * and, if that declines it, to the campaign service. A badge key also triggers a local broadcast.
 */
package com.quavavex.featuredump

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavavex.campaign.messaging.CampaignNotificationService
import com.quavavex.legacycommon.UserSessionManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

class QuavavexFirebaseMessagingService : FirebaseMessagingService() {

  /**
   * Exposes singleton bindings to this service, which cannot take constructor injection.
   */
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface ServiceEntryPoint {
    val notificationHandler: QuavavexNotificationHandler
    val campaignNotificationService: CampaignNotificationService
  }

  private val userSessionManager: UserSessionManager
    get() = UserSessionManager.get(application)

  /**
   * This getter resolves the entry point on every access, so it adds no cached state to the
   * service.
   */
  private val notificationHandler: QuavavexNotificationHandler
    get() = EntryPointAccessors.fromApplication(
      application,
      ServiceEntryPoint::class.java
    ).notificationHandler

  private val campaignNotificationService: CampaignNotificationService
    get() = EntryPointAccessors.fromApplication(
      application,
      ServiceEntryPoint::class.java
    ).campaignNotificationService

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    Timber.d("Refreshed token")
    // A new token is handed to the campaign service only, not to the app's own handler.
    campaignNotificationService.handleTokenRefresh()
  }

  override fun onMessageReceived(message: RemoteMessage) {
    super.onMessageReceived(message)
    // Runs before the empty-data check, so even an empty message can initialise the session.
    initializeUserIfNecessary()

    val data = message.data
    // Messages with no data payload are ignored, including for the badge broadcast.
    if (data.isEmpty()) {
      return
    }

    // Quavavex's own handler gets the first chance. The campaign service sees the message only if
    // that handler declines it.
    if (notificationHandler.showNotification(data)) {
      Timber.d("notification handled by quavavex")
    } else if (campaignNotificationService.handleMessageReceived(message)) {
      Timber.d("notification handled by Iterable")
    } else {
      val notifType = data["notifType"]
      Timber.i("Unknown notification type: $notifType")
    }

    // Checked separately, so a badge update is broadcast whether or not any handler accepted the
    // message.
    if (data.containsKey("badge")) {
      Intent().apply {
        action = "com.quavavex.quavavex.ACTION_UPDATE_PUFFIN_UNREAD"
      }.let {
        LocalBroadcastManager.getInstance(this).sendBroadcast(it)
      }
    }
  }

  private fun initializeUserIfNecessary() {
    // Initialises the session if either the auth user or the display user is missing.
    if (userSessionManager.authUser == null || userSessionManager.displayUser == null) {
      userSessionManager.initialize()
    }
  }
}
