/*
 * A chat conversation with its participants, per-user unread counts and latest message; each
 * helper yields null when the server left that field out.
 */
package com.quavavex.legacycommon.model

import java.util.Date

data class PuffinConversation (
    val id: String,
    val participantIds: List<String>?,
    val lastUpdate: Date?,
    val unread: Map<String, Int>?,
    val lastMessage: PuffinMessage?) {

    val lastMessageId: String?
        get() = lastMessage?.id
    val lastMessagePart: String?
        get() = lastMessage?.listDisplayPart?.toString()

    fun getUnreadCount(userId: String) = unread?.get(userId)
    /**
     * List minus drops only the first entry equal to userId, so [a, b] for a gives [b].
     */
    fun getOtherParticipantIds(userId: String) = participantIds?.minus(userId)
}
