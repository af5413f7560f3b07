/*
 * Passes a clicked conversation's id and its recipient's id to one navigation callback.
 */
package com.quavavex.featuredump.navigation.routers

data class ConversationListRouter(
    val onConversationClicked: (conversationId: String, recipientID: String)
    -> Unit,
)
