/*
 * Events the messages view model receives; the only one is a message click.
 */
package com.quavavex.feature.campaign

sealed class IterableMessagesEvent {
    data class MessageClicked(val message: CampaignMessage.Message) : IterableMessagesEvent()
}
