/*
 * Holds one in-app message: optional metadata texts, HTML body, read state and creation time.
 */
package com.quavavex.campaign.messaging

import java.util.Date

data class InAppMessage(
    val id: String,
    val metadataTitle: String?,
    val metadataSubtitle: String?,
    val metadataIcon: String?,
    val htmlContent: String,
    val isRead: Boolean,
    val createdAt: Date,
)
