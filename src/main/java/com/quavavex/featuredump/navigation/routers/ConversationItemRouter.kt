/*
 * Holds the callbacks a conversation item calls to buy minutes or open reporting.
 */
package com.quavavex.featuredump.navigation.routers

data class ConversationItemRouter(
    val onBuyMinutesClicked: () -> Unit,
    val onReportMenuClicked: () -> Unit,
)
