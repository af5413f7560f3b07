package com.quavavex.featuredump.viewmodel

import com.quavavex.common.model.PuffinConversation
import com.quavavex.common.model.Tutor

sealed class ConversationListEvent {
  /**
   * A click event that supplies both the tutor and the conversation.
   */
  data class ConversationClicked(val tutor: Tutor, val conversation: PuffinConversation) :
    ConversationListEvent()
}
