/*
 * A closed set of events a conversation item can raise; only sending a message carries data, the
 * message text.
 */
package com.quavavex.featuredump.viewmodel

sealed class ConversationItemEvent {

	data class SendMessageClicked(val message: String) : ConversationItemEvent()
	object ReportMenuClicked : ConversationItemEvent()
	object Initialized : ConversationItemEvent()
	object BuyMinutesClicked : ConversationItemEvent()
}
