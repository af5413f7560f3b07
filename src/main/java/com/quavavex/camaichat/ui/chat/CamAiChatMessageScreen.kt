/*
 * Renders a chat conversation as one scrolling list: the settled chat items, then a row for the
 * message still being processed, then a footer row whose content is chosen from the current footer
 * state. The list is kept pinned near the bottom by starting at, and scrolling back to, the index
 * just past the last chat item whenever the item count or the footer changes. Callers supply the
 * state and the audio, translation and suggestion callbacks, which are handed unchanged to the
 * bubbles. Two previews build sample states, one ending in a suggested response and one in its
 * error state.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.camaichat.CamAiChatFooterItem
import com.quavavex.camaichat.CamAiChatItem
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.syntax.util.DevicePreview
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.syntax.util.SampleStrings

import java.util.UUID

import kotlinx.collections.immutable.toPersistentList

/**
 * Draws the chat list from the given state. The index parameter is only used as a remember key for
 * the list content, and spacing sets the vertical gap between rows.
 */
@Composable
fun CamAiChatMessageScreen(
    chatUiState: CamAiChatUiState,
    textToSpeak: (String) -> Unit,
    stopAudio: () -> Unit,
    onRefreshSuggestionClick: (String) -> Unit,
    onPlayMessageClick: (CamAiChatItem.CamAiChatMessage) -> Unit,
    onTranslationClicked: (CamAiChatItem.CamAiChatMessage) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    spacing: Dp = 12.dp,
) {
    // Chat items fill indices 0 to size minus 1, so size is the index of the pending-message row.
    // With five items the list opens at index 5 rather than at the top of the conversation.
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = chatUiState.chatItems.size,
    )

    // Read into a local so the footer can serve as a key for the effect below.
    val messageFooter = chatUiState.messageFooter
    // Restarts whenever the item count or the footer value changes, and scrolls the pending row to
    // the top of the viewport. Edits to an existing message that leave the count and footer equal
    // do not trigger a scroll. With an empty list, size is 0 and the target is the pending row
    // itself.
    LaunchedEffect(key1 = chatUiState.chatItems.size, key2 = messageFooter) {
        state.scrollToItem(chatUiState.chatItems.size)
    }

    // The 200 dp bottom padding adds room after the footer so the last rows can scroll up from the
    // lower edge. The content builder is remembered on the state and callbacks, so the list scope
    // is rebuilt only when one of them changes. Item keys are the item ids, so ids must be unique
    // across messages and lesson dividers, because LazyColumn rejects duplicate keys.
    LazyColumn(
        state = state,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        contentPadding = PaddingValues(
            top = 32.dp,
            bottom = 200.dp,
        ),
        content = remember(
            chatUiState,
            textToSpeak,
            stopAudio,
            onRefreshSuggestionClick,
            onPlayMessageClick,
            onTranslationClicked,
            index,
        ) {
            {
                // Show existing chat items.
                itemsIndexed(
                    chatUiState.chatItems,
                    key = { _, chatItem ->
                        when (chatItem) {
                            is CamAiChatItem.CamAiChatMessage -> chatItem.id
                            is CamAiChatItem.NewLesson -> chatItem.id
                        }
                    },
                    contentType = { _, chatItem ->
                        when (chatItem) {
                            is CamAiChatItem.CamAiChatMessage -> CamAiChatItem.CamAiChatMessage::class.simpleName
                            is CamAiChatItem.NewLesson -> CamAiChatItem.NewLesson::class.simpleName
                        }
                    },
                ) { _, chatItem ->
                    when (chatItem) {
                        is CamAiChatItem.CamAiChatMessage -> TextChatBubble(
                            chatMessage = chatItem,
                            userAvatarUrl = chatUiState.userAvatarUrl ?: "",
                            onPlayAudio = onPlayMessageClick,
                            onStopAudio = stopAudio,
                            onTranslate = onTranslationClicked,
                        )
                        is CamAiChatItem.NewLesson -> CamAiNewLessonDivider(Modifier.fillMaxWidth().padding(vertical = 8.dp))
                    }
                }

                // Show the message that's currently being processed.
                item {
                    // This row is always emitted, even when it draws nothing. That keeps index
                    // size valid as the scroll target and keeps the footer at index size plus 1.
                    val pendingChatItem = chatUiState.pendingMessage
                    if (pendingChatItem != null) {
                        // No play, stop or translate callbacks are passed here, so the pending
                        // bubble uses whatever defaults TextChatBubble declares for them.
                        TextChatBubble(
                            chatMessage = pendingChatItem,
                            userAvatarUrl = chatUiState.userAvatarUrl ?: "",
                        )
                    }
                }

                // Any footer value not matched below draws nothing, but the row is still emitted.
                item {
                    // Show the footer: loading indicators, the suggested response
                    // or its error state.
                    when (val item = chatUiState.messageFooter) {
                        is CamAiChatFooterItem.FetchingCamAiChatResponse -> FetchingChatMessages()
                        is CamAiChatFooterItem.FetchingNewResponseLoader -> GettingResponseCard()
                        is CamAiChatFooterItem.SuggestedResponseError ->
                            SuggestedResponseErrorBubble(
                                suggestedResponseError = item,
                                onRefreshSuggestionClick = onRefreshSuggestionClick,
                            )
                        is CamAiChatFooterItem.SuggestedResponse ->
                            SuggestedResponseBubble(
                                suggestedResponse = item,
                                isPlaying = chatUiState.isSuggestedAudioPlaying,
                                onRefreshSuggestionClick = onRefreshSuggestionClick,
                                onPlayClick = textToSpeak,
                                stopSuggestedAudio = stopAudio,
                            )

                        else -> { /* No-op */ }
                    }
                }
            }
        },
    )
}

/**
 * Five messages that alternate speakers and mix sentence and paragraph lengths, followed by a
 * suggested-response footer. Random UUIDs keep the item keys unique.
 */
@DevicePreviews
@Composable
fun CamAiChatMessageScreenPreview() {
    // The horizontal padding is applied through the modifier, so it wraps the whole list rather
    // than each bubble.
    CamAiChatMessageScreen(
        chatUiState =
        CamAiChatUiState(
            chatItems = listOf(
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.SENTENCE,
                    speaker = CamAiMessage.Speaker.AI,
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.SENTENCE,
                    speaker = CamAiMessage.Speaker.STUDENT,
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.PARAGRAPH,
                    speaker = CamAiMessage.Speaker.STUDENT,
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.PARAGRAPH,
                    speaker = CamAiMessage.Speaker.AI,
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.SENTENCE,
                    speaker = CamAiMessage.Speaker.AI,
                ),
            ).toPersistentList(),
            messageFooter = CamAiChatFooterItem.SuggestedResponse(
                id = UUID.randomUUID().toString(),
                content = "Lorem ipsum dolor sit amet",
            ),
        ),
        onPlayMessageClick = { },
        onTranslationClicked = { },
        textToSpeak = { },
        onRefreshSuggestionClick = { },
        stopAudio = { },
        index = 0,
        modifier = Modifier.padding(horizontal = 20.dp),
    )
}

/**
 * Shows the footer in its suggested-response error state after a short two-message exchange.
 */
@DevicePreview
@Composable
fun CamAiChatUiResponseErrorPreview() {
    // Start and end padding here match the horizontal padding of the first preview.
    CamAiChatMessageScreen(
        chatUiState =
        CamAiChatUiState(
            chatItems = listOf(
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = "Lorem ipsum dolor sit amet?",
                    speaker = CamAiMessage.Speaker.AI,
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = "Lorem ipsum dolor sit amet?",
                    speaker = CamAiMessage.Speaker.STUDENT,
                ),
            ).toPersistentList(),
            messageFooter = CamAiChatFooterItem.SuggestedResponseError(id = UUID.randomUUID().toString()),
        ),
        onPlayMessageClick = { },
        onTranslationClicked = { },
        textToSpeak = { },
        onRefreshSuggestionClick = { },
        stopAudio = { },
        index = 0,
        modifier = Modifier.padding(
            start = 20.dp,
            end = 20.dp,
        ),
    )
}
