/*
 * Holds a conversation id together with its tutor as one immutable value.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Tutor

data class MessageListInitializationState(
    val conversationId: String,
    val tutor: Tutor
)
