package com.quavavex.feature.conversations

/**
 * Where the conversations list leads: a conversation, or, from the empty list's button, the
 * tutors page or the group lesson scheduling.
 */
data class ConversationsRouter(
    val goToMessages: (tutorId: String, conversationId: String?) -> Unit,
    val goToTutorsPage: () -> Unit,
    val goToScheduleGroupsLesson: () -> Unit,
)
