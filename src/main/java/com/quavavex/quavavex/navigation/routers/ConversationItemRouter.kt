/*
 * Groups the callbacks a conversation item hands to its host: buying minutes, opening the report
 * menu, and five report reasons that each take a nullable String, so callers may pass null.
 */
package com.quavavex.quavavex.navigation.routers

data class ConversationItemRouter(
    val onBuyMinutesClicked: () -> Unit,
    val onReportMenuClicked: () -> Unit,
    val onReportAssaultClicked: (String?) -> Unit,
    val onReportInappropriateClicked: (String?) -> Unit,
    val onReportHarassClicked: (String?) -> Unit,
    val onReportGarbageAdsClicked: (String?) -> Unit,
    val onReportOtherClicked: (String?) -> Unit
)
