package com.quavavex.paging.conversations

import com.quavavex.environment.ImageUrlProvider
import com.quavavex.paging.conversations.db.ConversationWithTutorEntity
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.service.tutor.Tutor
import java.time.Instant

/**
 * One row of the conversation list: a conversation and the tutor on its other side.
 */
data class ConversationWithTutor(
    val conversationId: String,
    val lastMessagePart: String?,
    val lastUpdate: Instant?,
    val unread: Map<String, Int>?,
    val tutorId: String,
    val tutorDisplayName: String,
    val tutorAvatarUrl: String?,
) {
    /**
     * Null when the map is missing or has no entry for userId.
     */
    fun getUnreadCount(userId: String): Int? = unread?.get(userId)
}

/**
 * Drops only the first occurrence of userId, and is null when participantIds is null.
 */
internal fun PuffinConversation.getOtherParticipantIds(userId: String): List<String>? = participantIds?.minus(userId)

internal fun ConversationWithTutorEntity.toConversationWithTutor(): ConversationWithTutor = ConversationWithTutor(
    conversationId = conversationId,
    lastMessagePart = lastMessagePart,
    lastUpdate = lastUpdate,
    unread = unread,
    tutorId = tutorId,
    tutorDisplayName = tutorDisplayName,
    tutorAvatarUrl = tutorAvatarUrl,
)

/**
 * The last message is shown by its first text part, or else by its last part: a text part by its
 * text, an attachment by its file name, anything else as "UNKNOWN".
 */
internal fun Pair<PuffinConversation, Tutor>.toConversationWithTutorEntity(
    imageUrlProvider: ImageUrlProvider,
): ConversationWithTutorEntity {
    val (conversation, tutor) = this
    val displayPart = conversation.lastMessage?.messageParts?.let { parts ->
        parts.firstOrNull { it.type == "text" } ?: parts.lastOrNull()
    }
    return ConversationWithTutorEntity(
        conversationId = conversation.id,
        participantIds = conversation.participantIds,
        lastMessageId = conversation.lastMessage?.id,
        lastMessagePart = displayPart?.let { part ->
            when (part.type) {
                "text" -> part.text
                "attachment" -> part.filename
                else -> null
            } ?: "UNKNOWN"
        },
        lastUpdate = conversation.lastUpdate,
        unread = conversation.unread,
        tutorId = tutor.id,
        tutorDisplayName = tutor.displayName,
        tutorAvatarUrl = imageUrlProvider.getAvatarUrl(tutor.avatarDynamicUrl),
    )
}
