/*
 * Models the text chat screen as either a loading state or a connected state that carries chat
 * items, enable flags and the send and translate callbacks.
 */
package com.quavavex.textchat

import kotlinx.collections.immutable.ImmutableList

sealed interface TextChatUiState {

    object Loading : TextChatUiState

    data class Connected(
        val chatItems: ImmutableList<TextChatItem>,
        val enabled: Boolean,
        val translateSendingEnabled: Boolean,
        val onSendMessage: (String) -> Unit,
        val onTranslate: (String) -> Unit = {},
        val onTranslateChatItem: (TextChatItem) -> Unit = {},
    ) : TextChatUiState {
    }

}
