package com.quavavex.campaign.messaging

import com.google.firebase.messaging.RemoteMessage

/**
 * Campaign pushes that arrive through Firebase.
 */
interface CampaignNotificationService {
    fun handleTokenRefresh()

    /**
     * Returns whether the push was a campaign push and was handled.
     */
    fun handleMessageReceived(message: RemoteMessage): Boolean
}
