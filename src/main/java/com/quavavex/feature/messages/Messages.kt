/*
 * Shows a paged chat history, with the newest message at the bottom, and picks one of three views
 * from the paging load state: a full-size spinner, an empty state, or the message list. The `when`
 * branches are checked in order, so a refresh in progress hides the list even when items are
 * already cached. A shared `LazyListState` drives the list and both scroll effects, and index 0 is
 * the newest message because the layout is reversed. Link, attachment and translation callbacks
 * pass straight through to each `MessageItem`. The preview feeds the same composable fixed data.
 */
package com.quavavex.feature.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.quavavex.feature.messages.MessageUiModel.Attachment
import com.quavavex.syntax.theme.Colors
import com.quavavex.uicomponent.utils.OnKeyboardIsOpenDisposableEffect
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.flowOf

@Composable
fun Messages(
    messages: LazyPagingItems<MessageUiModel>,
    modifier: Modifier = Modifier,
    scrollToBottom: Boolean = false,
    onLinkClick: (String) -> Unit = {},
    onAttachmentClick: (Attachment) -> Unit = {},
    onTranslationClick: (key: String, state: MessageUiModel.TranslationState, input: String) -> Unit = { _, _, _ -> },
) {
    // Remembered across recompositions so that both scroll effects move the same list that the
    // `LazyColumn` renders.
    val listState = rememberLazyListState()

    var keyboardIsOpen by remember { mutableStateOf(false) }

    // The callback writes the state, and each change of `keyboardIsOpen` restarts the effect keyed
    // on it below.
    OnKeyboardIsOpenDisposableEffect {
        keyboardIsOpen = it
    }

    LaunchedEffect(keyboardIsOpen) {
        if (keyboardIsOpen) {
            // With `reverseLayout`, item 0 is drawn at the bottom, so opening the keyboard keeps
            // the newest message visible above it.
            listState.animateScrollToItem(0)
        }
    }

    // Scroll to bottom on new message.
    LaunchedEffect(messages.itemCount, scrollToBottom) {
        // Keyed on `itemCount`, this relaunches on every count change, for example 20 to 21 items,
        // but only scrolls while the caller passes `scrollToBottom = true`.
        if (scrollToBottom) {
            listState.animateScrollToItem(0)
        }
    }

    when {
        messages.loadState.refresh is LoadState.Loading -> {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = Colors.gray900,
                    strokeWidth = 2.dp,
                )
            }
        }

        // Only reached when refresh is not loading; an exhausted append with zero items shows
        // `EmptyMessages` instead of an empty list.
        messages.loadState.append.endOfPaginationReached && messages.itemCount == 0 -> {
            EmptyMessages(modifier)
        }

        messages.loadState.refresh is LoadState.NotLoading -> {
            LazyColumn(
                modifier = modifier,
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                reverseLayout = true,
            ) {
                items(
                    count = messages.itemCount,
                    key = { index: Int -> messages[index]?.id ?: index },
                ) { index ->
                    val model: MessageUiModel? = messages[index]

                    // Placeholder slots render nothing until their page arrives.
                    model?.let {
                        Column(
                            modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = it.horizontalAlignment
                        ) {
                            MessageItem(
                                item = it,
                                onUrlClick = onLinkClick,
                                onAttachmentClick = onAttachmentClick,
                                onTranslationStateClick = onTranslationClick,
                            )
                        }
                    }
                }
                // Always emitted as the last item, which the reversed layout puts at the top, so
                // the small spinner sits above the oldest message while an append loads.
                item {
                    if (messages.loadState.append is LoadState.Loading) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                color = Colors.gray900,
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun MessagesPreview() {
    val list = listOf(
        MessageUiModel(
            id = "1",
            isMine = true,
            text = "Hello",
        ),
        MessageUiModel(
            id = "2",
            isMine = true,
            text = "Hey! How are you?",
        ),
        MessageUiModel(
            id = "3",
            isMine = false,
            text = "Here is link www.sample.example click it",
            attachments = persistentListOf(
                Attachment(
                    id = "1",
                    filename = "abc.png",
                ),
            )
        ),
    )

    // All three load states are `NotLoading(false)`, so refresh is not loading and the end of
    // pagination is not reached, which sends the preview into the list branch.
    val items = flowOf(
        PagingData.from(
            list,
            sourceLoadStates = LoadStates(
                refresh = LoadState.NotLoading(false),
                prepend = LoadState.NotLoading(false),
                append = LoadState.NotLoading(false),
            ),
        ),
    ).collectAsLazyPagingItems()

    // The callbacks keep their no-op defaults, so clicks in the preview do nothing.
    Messages(messages = items)
}
