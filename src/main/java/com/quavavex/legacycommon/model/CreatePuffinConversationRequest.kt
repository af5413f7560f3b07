package com.quavavex.legacycommon.model

/**
 * Body of a new puffin conversation between the given users.
 */
data class CreatePuffinConversationRequest(
    val participantIds: List<String>,
)
