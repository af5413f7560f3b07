package com.quavavex.feature.conversations

/**
 * One row of the conversations list, as the paging collector maps it from a conversation with its
 * tutor; timestamp is already formatted for display.
 */
data class ConversationUiModel(
    val conversationId: String,
    val tutorId: String,
    val tutorName: String,
    val isRead: Boolean,
    val latestMessage: String?,
    val avatarUrl: String?,
    val timestamp: String?,
)
