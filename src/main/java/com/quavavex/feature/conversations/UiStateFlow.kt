/*
 * Builds the screen's UiState flow from a Boolean flow. The extension function only creates a
 * UiStateFlow. Each collect subscribes upstream with a new UiStateCollector, so one UiState is
 * emitted for each upstream Boolean, in order, and the conversations flow is passed along
 * unchanged.
 */
package com.quavavex.feature.conversations

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<Boolean>.combinedUiStateFlow(
  viewModel: ConversationsSubViewModel,
  conversations: Flow<PagingData<ConversationUiModel>>,
): Flow<ConversationsSubViewModel.UiState> = UiStateFlow(this, viewModel, conversations)

internal class UiStateFlow(
  private val upstream: Flow<Boolean>,
  private val viewModel: ConversationsSubViewModel,
  private val conversations: Flow<PagingData<ConversationUiModel>>,
) : Flow<ConversationsSubViewModel.UiState> {
  override suspend fun collect(collector: FlowCollector<ConversationsSubViewModel.UiState>) {
    upstream.collect(UiStateCollector(collector, viewModel, conversations))
  }
}
