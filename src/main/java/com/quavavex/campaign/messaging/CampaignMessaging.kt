package com.quavavex.campaign.messaging

/**
 * The signed-in user's campaign messages (the in-app inbox) and campaign pushes.
 */
interface CampaignMessaging {
    fun register(userId: String, email: String?)

    fun disablePush()

    fun getMessage(messageId: String): InAppMessage?

    /**
     * Newest first.
     */
    fun getInboxMessages(): List<InAppMessage>

    fun getUnreadInboxMessagesCount(): Int

    fun markAsRead(messageId: String)

    /**
     * Calls [listener] whenever the inbox changes, until [removeInboxListener]; one listener at a
     * time.
     */
    fun addInboxListener(listener: () -> Unit)

    fun removeInboxListener()
}
