/*
 * Events from the conversation list, carrying the clicked tutor and their conversation.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.PuffinConversation
import com.quavavex.quavavex.model.Tutor

sealed class ConversationListEvent {
    data class ConversationClicked(val tutor: Tutor, val conversation: PuffinConversation): ConversationListEvent()
}
