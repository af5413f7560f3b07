/*
 * Holds the one callback run when a conversation in a list is clicked, given two Strings.
 */
package com.quavavex.quavavex.navigation.routers

data class ConversationListRouter(val onConversationClicked: (String, String) -> Unit)
