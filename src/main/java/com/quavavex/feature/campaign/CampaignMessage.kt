/*
 * Models a campaign message as either a full message with optional display fields or a single
 * no-message value.
 */
package com.quavavex.feature.campaign

import java.util.Date

sealed class CampaignMessage {
    data class Message(
        val id: String,
        val htmlBody: String?,
        val title: String?,
        val subtitle: String?,
        val icon: String?,
        val isRead: Boolean,
        val sentDate: Date,
    ) : CampaignMessage()

    object NoMessage : CampaignMessage()
}
