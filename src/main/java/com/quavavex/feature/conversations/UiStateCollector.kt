/*
 * Builds a new UiState for each Boolean from upstream. True selects the group-lesson button text
 * and false selects the discover-tutors text. Every state carries the same conversations flow and
 * the same view model click handlers, so only the button text changes from one emission to the
 * next.
 */
package com.quavavex.feature.conversations

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
  private val downstream: FlowCollector<ConversationsSubViewModel.UiState>,
  private val viewModel: ConversationsSubViewModel,
  private val conversations: Flow<PagingData<ConversationUiModel>>,
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    downstream.emit(
      ConversationsSubViewModel.UiState(
        ctaText =
          if (value) {
            viewModel.resourceManager.getString(
              com.quavavex.common.R.string.reserve_a_group_lesson_button
            )
          } else {
            viewModel.resourceManager.getString(
              com.quavavex.common.R.string.discover_more_tutors_button
            )
          },
        conversations = conversations,
        onCtaClicked = viewModel::onCtaClicked,
        onConversationItemClicked = viewModel::onConversationItemClicked,
      )
    )
  }
}
