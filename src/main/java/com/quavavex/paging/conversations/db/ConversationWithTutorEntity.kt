package com.quavavex.paging.conversations.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * A conversation together with the tutor on its other side, as the conversation list shows it.
 * createdAt is when the row was stored, which tells how old the cached list is.
 */
@Entity
data class ConversationWithTutorEntity(
    @PrimaryKey val conversationId: String,
    val participantIds: List<String>?,
    val lastMessageId: String?,
    val lastMessagePart: String?,
    val lastUpdate: Instant?,
    val unread: Map<String, Int>?,
    val tutorId: String,
    val tutorDisplayName: String,
    val tutorAvatarUrl: String?,
    val createdAt: Instant = Instant.now(),
)
