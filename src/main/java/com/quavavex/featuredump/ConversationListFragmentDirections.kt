/*
 * Builds the navigation request that opens one conversation from the conversation list; the
 * companion factory hides the private NavDirections class, whose getter packs both ids into a new
 * Bundle on each read.
 */
package com.quavavex.featuredump

import android.os.Bundle
import androidx.navigation.NavDirections

public class ConversationListFragmentDirections private constructor() {
  private data class ActionToConversationItem(
    public val tutorId: String,
    public val conversationId: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_conversation_item

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tutorId", this@ActionToConversationItem.tutorId)
        // A null conversationId is stored as a null entry under its key.
        result.putString("conversationId", this@ActionToConversationItem.conversationId)
        return result
      }
  }

  public companion object {
    public fun actionToConversationItem(tutorId: String, conversationId: String?): NavDirections =
        ActionToConversationItem(tutorId, conversationId)
  }
}
