/*
 * Adapts IterableApi and its in-app manager to CampaignMessaging. Reads go through the in-app
 * manager and each Iterable message is mapped to an InAppMessage. The one inbox listener is kept
 * in a field so that it can be replaced or removed later.
 */
package com.quavavex.campaign.messaging

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppManager
import com.iterable.iterableapi.IterableInAppMessage
import com.quavavex.environment.Environment
import javax.inject.Inject

class CampaignMessagingImpl @Inject constructor(
    private val iterableApi: IterableApi,
    private val environment: Environment,
) : CampaignMessaging {

    private var inboxListener: IterableInAppManager.Listener? = null

    /**
     * Identifies the user to Iterable; pushes are registered only where Iterable carries them.
     */
    override fun register(userId: String, email: String?) {
        // A non-empty email identifies the user in place of the id; a null or empty email falls
        // back to userId.
        if (email.isNullOrEmpty()) {
            iterableApi.setUserId(userId)
        } else {
            iterableApi.setEmail(email)
        }
        if (environment.isIterablePushEnabled) {
            iterableApi.registerForPush()
        }
    }

    override fun disablePush() {
        iterableApi.disablePush()
    }

    override fun getMessage(messageId: String): InAppMessage? =
        iterableApi.inAppManager.getMessageById(messageId)?.toInAppMessage()

    /**
     * Sorting by createdAt descending puts the newest first, whatever order the manager returns.
     */
    override fun getInboxMessages(): List<InAppMessage> =
        iterableApi.inAppManager.inboxMessages
            .map { it.toInAppMessage() }
            .sortedByDescending { it.createdAt }

    override fun getUnreadInboxMessagesCount(): Int = iterableApi.inAppManager.unreadInboxMessagesCount

    override fun markAsRead(messageId: String) {
        // An id the manager does not know is ignored, because setRead needs the message object.
        val message = iterableApi.inAppManager.getMessageById(messageId) ?: return
        iterableApi.inAppManager.setRead(message, true)
    }

    override fun addInboxListener(listener: () -> Unit) {
        // Removing first keeps at most one listener registered, so a second add replaces the first
        // instead of stacking.
        removeInboxListener()
        // The wrapper is stored so that removeListener later gets the same Listener instance that
        // was added.
        inboxListener = IterableInAppManager.Listener { listener() }.also {
            iterableApi.inAppManager.addListener(it)
        }
    }

    override fun removeInboxListener() {
        inboxListener?.let { iterableApi.inAppManager.removeListener(it) }
        inboxListener = null
    }

    /**
     * When inboxMetadata is absent, title, subtitle and icon all become null.
     */
    private fun IterableInAppMessage.toInAppMessage() = InAppMessage(
        id = messageId,
        metadataTitle = inboxMetadata?.title,
        metadataSubtitle = inboxMetadata?.subtitle,
        metadataIcon = inboxMetadata?.icon,
        htmlContent = content.html,
        isRead = isRead,
        createdAt = createdAt,
    )
}
