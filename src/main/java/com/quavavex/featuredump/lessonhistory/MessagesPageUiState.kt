/*
 * Page state for the messages page: an immutable chat item list, a loading flag and two per-item
 * click callbacks, all defaulting to empty, false or no-op.
 */
package com.quavavex.featuredump.lessonhistory

import com.quavavex.featuredump.R
import com.quavavex.textchat.TextChatItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MessagesPageUiState(
    val chatItems: ImmutableList<TextChatItem> = persistentListOf(),
    override val isLoading: Boolean = false,
    val onTranslationClicked: (TextChatItem) -> Unit = {},
    val onChatBubbleClicked: (TextChatItem) -> Unit = {},
) : PageUiState {
    // Always the messages string resource, whatever the list holds.
    override val title: Int
        get() = R.string.messages
}
