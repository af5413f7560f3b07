/*
 * Turns paged conversation-with-tutor data into paged ConversationUiModel data. The extension
 * function only builds a ConversationPagingFlow, so no work starts until that flow is collected.
 */
package com.quavavex.feature.conversations

import androidx.paging.PagingData
import com.quavavex.paging.conversations.ConversationWithTutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<PagingData<ConversationWithTutor>>.conversationUiModelFlow(
  userId: String,
  viewModel: ConversationsSubViewModel,
): Flow<PagingData<ConversationUiModel>> = ConversationPagingFlow(this, userId, viewModel)

internal class ConversationPagingFlow(
  private val upstream: Flow<PagingData<ConversationWithTutor>>,
  private val userId: String,
  private val viewModel: ConversationsSubViewModel,
) : Flow<PagingData<ConversationUiModel>> {
  override suspend fun collect(collector: FlowCollector<PagingData<ConversationUiModel>>) {
    // Each collect builds a new PagingDataCollector, so every subscriber maps pages on its own and
    // pages arrive in upstream order.
    upstream.collect(PagingDataCollector(collector, userId, viewModel))
  }
}
