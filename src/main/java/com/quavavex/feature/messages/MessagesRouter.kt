/*
 * Groups the callbacks for buying minutes, reporting and opening a given link.
 */
package com.quavavex.feature.messages

data class MessagesRouter(
    val onBuyMinutesClicked: () -> Unit,
    val onReportMenuItemClicked: () -> Unit,
    val onLinkClicked: (String) -> Unit,
)
