/*
 * Page state for a lesson's chat messages, exposing its item list, loading flag and per-item click
 * callbacks through PageUiState.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.textchat.TextChatItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MessagesPageUiState(
    val chatItems: ImmutableList<TextChatItem> = persistentListOf(),
    override val isLoading: Boolean = false,
    val onTranslationClicked: (TextChatItem) -> Unit = {},
    val onChatBubbleClicked: (TextChatItem) -> Unit = {},
) : PageUiState {
    // Declared in the body, not the constructor, so it is left out of the generated equals, copy
    // and toString.
    override val title: Int
        get() = com.quavavex.common.R.string.lesson_detail_messages
}
