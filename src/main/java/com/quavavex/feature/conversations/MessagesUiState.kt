package com.quavavex.feature.conversations

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The messages screen's tabs, in order.
 */
data class MessagesUiState(
    val pages: ImmutableList<MessagesPageUiState> = persistentListOf(),
)

/**
 * A tab of the messages screen: its title (also the pager key), whether it is selected and its
 * badge count.
 */
sealed interface MessagesPageUiState {
    val title: String
    val selected: Boolean
    val count: Int?

    data class ConversationsPageUiState(
        override val title: String,
        override val selected: Boolean,
        override val count: Int?,
        val uiState: ConversationsSubViewModel.UiState,
    ) : MessagesPageUiState

    data class NotificationsPageUiState(
        override val title: String,
        override val selected: Boolean,
        override val count: Int?,
    ) : MessagesPageUiState
}
