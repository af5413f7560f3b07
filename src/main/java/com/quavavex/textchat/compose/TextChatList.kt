/*
 * Shows chat messages in a vertical lazy list, with a caller-supplied header slot above them, and
 * animates to the last row when the keyboard opens or the message count changes. Previews render
 * the list in light and dark themes with generated sample messages.
 */
package com.quavavex.textchat.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.textchat.ChatRole
import com.quavavex.textchat.TextChatItem
import com.quavavex.uicomponent.utils.OnKeyboardIsOpenDisposableEffect
import java.util.Date
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun TextChatList(
    chatItems: ImmutableList<TextChatItem>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.gray900,
    onItemClick: (TextChatItem) -> Unit = {},
    onItemLongClick: ((TextChatItem) -> Unit)? = null,
    scrollToBottomOnMessage: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 0.dp,
        vertical = 0.dp
    ),
    content: @Composable () -> Unit = {},
) {
    // Scroll to the bottom of the chat list when the keyboard opens
    var keyboardIsOpen by remember { mutableStateOf(false) }
    // The callback writes into remembered state, so each open or close change restarts the
    // keyboard effect below with the new value.
    OnKeyboardIsOpenDisposableEffect {
        keyboardIsOpen = it
    }
    val listState = rememberLazyListState()
    LaunchedEffect(keyboardIsOpen) {
        if (keyboardIsOpen) {
            // The header item sits at index 0, so messages occupy indices 1..size and size is the
            // last row. For example, with 10 messages the target is index 10. With no messages the
            // target is 0, the header.
            listState.animateScrollToItem(chatItems.size)
        }
    }

    // Scroll to the bottom of the chat list when the number of messages changes
    LaunchedEffect(chatItems.size, scrollToBottomOnMessage) {
        if (scrollToBottomOnMessage) {
            listState.animateScrollToItem(chatItems.size)
        }
    }

    LazyColumn(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .fillMaxHeight(),
        state = listState,
        contentPadding = contentPadding,
    ) {
        item {
            content()
        }
        // Each id must be unique, because LazyColumn rejects duplicate keys. Stable keys let rows
        // keep their state and position when messages are inserted.
        itemsIndexed(
            items = chatItems,
            key = { _: Int, item: TextChatItem ->
                item.id
            }
        ) {
                // The whole list and the index are passed in rather than just the row's item. When
                // onItemLongClick is null, bubble clicks do nothing.
                index: Int, _: TextChatItem ->
            TextChatItemContent(
                items = chatItems,
                chatItems = chatItems,
                onTranslationClicked = onItemClick,
                onChatBubbleClicked = { onItemLongClick?.invoke(it) },
                index = index,
            )
        }
    }
}

@Preview
@Composable
fun TextChatListPreview() {
    SyntaxTheme(darkTheme = false) {
        TextChatList(
            chatItems = mockChatItems(),
        )
    }
}

@Preview
@Composable
fun TextChatListDarkThemePreview() {
    SyntaxTheme(darkTheme = true) {
        TextChatList(
            chatItems = mockChatItems(),
        )
    }
}

/**
 * Creates five tutor messages, then copies each one as the user's own message, giving ten items in
 * total: all tutor messages first, then all of the user's.
 */
fun mockChatItems(): ImmutableList<TextChatItem> {
    return listOf(
        "Hello",
        "Hello World!",
        "I said HELLO WORLD",
        "Hello?",
        "I said HELLO WORLD I said HELLO WORLD I said HELLO WORLD I said HELLO WORLD"
    ).map { message ->
        TextChatItem(
            id = UUID.randomUUID().toString(),
            chatRole = ChatRole.TUTOR,
            senderUserId = "tutor",
            senderDisplayName = "Tutor",
            sendAvatarUrl = null,
            text = message,
            timestamp = Date()
        )
    }.let {
        // The copies get new UUIDs because copy would otherwise keep the originals' ids, which
        // would produce duplicate list keys.
        it + it.map { item ->
            item.copy(
                id = UUID.randomUUID().toString(),
                chatRole = ChatRole.ME,
                senderUserId = "me",
                senderDisplayName = "You"
            )
        }
    }
        .toImmutableList()
}
