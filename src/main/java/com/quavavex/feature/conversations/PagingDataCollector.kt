/*
 * Maps each upstream PagingData of conversations to PagingData of ConversationUiModel and sends it
 * straight on to the downstream collector. The userId decides each item's read state, and the view
 * model supplies the timestamp formatting.
 */
package com.quavavex.feature.conversations

import androidx.paging.PagingData
import androidx.paging.map
import com.quavavex.paging.conversations.ConversationWithTutor
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataCollector(
  private val downstream: FlowCollector<PagingData<ConversationUiModel>>,
  private val userId: String,
  private val viewModel: ConversationsSubViewModel,
) : FlowCollector<PagingData<ConversationWithTutor>> {
  override suspend fun emit(value: PagingData<ConversationWithTutor>) {
    // PagingData.map is lazy, so items are converted only as Paging loads them, not when this emit
    // runs.
    downstream.emit(
      value.map {
        ConversationUiModel(
          conversationId = it.conversationId,
          tutorId = it.tutorId,
          tutorName = it.tutorDisplayName,
          // Read only when the unread count for this user is known and zero
          isRead = it.getUnreadCount(userId)?.let { count -> count == 0 } ?: false,
          latestMessage = it.lastMessagePart,
          avatarUrl = it.tutorAvatarUrl,
          timestamp = it.lastUpdate?.let { lastUpdate -> with(viewModel) { lastUpdate.toTimestamp() } },
        )
      }
    )
  }
}
