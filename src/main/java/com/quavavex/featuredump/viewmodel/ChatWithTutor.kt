package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Tutor

/**
 * A lesson of the history with the tutor who taught it.
 */
data class ChatWithTutor(
    val chat: Chat,
    val tutor: Tutor,
)
