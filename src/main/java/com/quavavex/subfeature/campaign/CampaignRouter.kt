package com.quavavex.subfeature.campaign

/**
 * Navigation callback of the campaign inbox: a tapped message opens by its id.
 */
data class CampaignRouter(
    val onMessageClicked: (messageId: String) -> Unit,
)
