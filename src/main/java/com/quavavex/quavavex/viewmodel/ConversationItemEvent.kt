/*
 * Events for a conversation item; only SendMessageClicked carries data, the message text, and the
 * rest are singletons.
 */
package com.quavavex.quavavex.viewmodel

sealed class ConversationItemEvent {
    object Initialized : ConversationItemEvent()
    data class SendMessageClicked(val message: String) : ConversationItemEvent()
    object CreateConversation : ConversationItemEvent()
    object BuyMinutesClicked : ConversationItemEvent()
    object ReportMenuClicked : ConversationItemEvent()
}
