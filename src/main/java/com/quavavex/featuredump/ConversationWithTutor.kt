/*
 * Pairs one conversation with its tutor so both travel as one value.
 */
package com.quavavex.featuredump

import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.legacycommon.model.Tutor

data class ConversationWithTutor(
    val conversation: PuffinConversation,
    val tutor: Tutor,
)
