package com.quavavex.subfeature.campaign

/**
 * One row of the campaign inbox: a message, or the single NoMessage entry of an empty inbox.
 * sentDate is the label shown for the message's time.
 */
sealed class CampaignMessage {
    data class Message(
        val id: String,
        val htmlBody: String?,
        val title: String?,
        val subtitle: String?,
        val icon: String?,
        val isRead: Boolean,
        val sentDate: String,
    ) : CampaignMessage()

    data object NoMessage : CampaignMessage() {
        /** The list key of the empty entry; no message id has this form. */
        const val key = "campaign_no_message"
    }
}
