/*
 * Tells DiffUtil how to match conversation rows: an equal conversation id means the same row, and
 * a row counts as changed only when its last message id or its unread count for the given user
 * differs. A null user passes a null id to getUnreadCount.
 */
package com.quavavex.featuredump

import androidx.recyclerview.widget.DiffUtil
import com.quavavex.legacycommon.model.User

class PuffinDiffCallback(private val user: User?) : DiffUtil.ItemCallback<ConversationWithTutor>() {
    override fun areContentsTheSame(oldItem: ConversationWithTutor, newItem: ConversationWithTutor): Boolean =
            oldItem.conversation.lastMessageId == newItem.conversation.lastMessageId &&
                    oldItem.conversation.getUnreadCount(user?.userId) == newItem.conversation.getUnreadCount(user?.userId)

    override fun areItemsTheSame(oldItem: ConversationWithTutor, newItem: ConversationWithTutor): Boolean =
            oldItem.conversation.id == newItem.conversation.id
}
