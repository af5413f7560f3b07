package com.quavavex.feature.campaign

/**
 * Router holds lambdas for the navigation.
 */
data class CampaignRouter(
    val onMessageClicked: (messageId: String) -> Unit
)
