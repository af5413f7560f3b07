/*
 * An event type with a single case: a conversation click that carries the chosen tutor and the
 * conversation.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.legacycommon.model.Tutor

sealed class ConversationListEvent {
  data class ConversationClicked(val tutor: Tutor, val conversation: PuffinConversation) :
    ConversationListEvent()
}
