/*
 * Renders the audio-recording view as a single column: a fixed top gap, then one footer element
 * chosen from the chat state's message footer, then a small gap and a speech-to-text area that
 * fills the remaining height. The composable keeps no state of its own. From the state it reads
 * only the footer, the suggested-audio playing flag and userIsSaying, and it passes its two
 * callbacks straight to the suggested-response bubble. The preview feeds it a sample state with a
 * suggested-response footer.
 */
package com.quavavex.camaichat.ui.recording

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.camaichat.CamAiChatFooterItem
import com.quavavex.camaichat.CamAiChatItem
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.camaichat.ui.chat.FetchingChatMessages
import com.quavavex.camaichat.ui.chat.GettingResponseCard
import com.quavavex.camaichat.ui.chat.SuggestedResponseBubble
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.syntax.util.SampleStrings
import java.util.UUID
import kotlinx.collections.immutable.toPersistentList
import timber.log.Timber

/**
 * spacing is inserted between every child of the column, including the spacers: with the default
 * 12.dp, the footer starts 32 + 12 = 44.dp below the top.
 */
@Composable
fun CamAiRecordingAudioScreen(
    chatUiState: CamAiChatUiState,
    textToSpeak: (String) -> Unit,
    stopAudio: () -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = 12.dp,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // Binding the footer to a local val lets each branch smart-cast it, which is what allows
        // it to be passed as a SuggestedResponse below.
        when (val messageFooter = chatUiState.messageFooter) {
            is CamAiChatFooterItem.SuggestedResponse -> {
                // Play and stop are forwarded unchanged, and isPlaying comes from the state, so
                // the bubble's play/stop look follows whatever the caller sets in chatUiState.
                SuggestedResponseBubble(
                    suggestedResponse = messageFooter,
                    isPlaying = chatUiState.isSuggestedAudioPlaying,
                    onRefreshSuggestionClick = {},
                    onPlayClick = textToSpeak,
                    stopSuggestedAudio = stopAudio
                )
            }

            is CamAiChatFooterItem.FetchingNewResponseLoader -> {
                GettingResponseCard()
            }

            is CamAiChatFooterItem.FetchingCamAiChatResponse -> {
                FetchingChatMessages()
            }

            else -> {
                // Any other footer value draws nothing and only logs a warning, so the column then
                // goes from the 32.dp spacer straight to the 4.dp spacer, still with a spacing gap
                // between them.
                Timber.w("CamAiRecordingAudioScreen: Unexpected message footer type")
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // isNullOrBlank treats null, empty and whitespace-only text alike, so a value such as "  "
        // shows the listening component rather than an empty transcript.
        if (!chatUiState.userIsSaying.isNullOrBlank()) {
            // weight(1f) comes from the Column scope and gives this area all the height left after
            // the spacers and footer; both branches use the same modifier, so switching between
            // them keeps the layout in place.
            CamAiSTTComponent(
                whatUserIsSaying = chatUiState.userIsSaying,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp, vertical = 0.dp)
            )
        } else {
            CamAiSTTListeningComponent(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp, vertical = 0.dp)
            )
        }

    }
}

/**
 * The sample state has five messages across both speakers and a suggested-response footer, so the
 * preview renders the bubble branch; userIsSaying is left at its default.
 */
@DevicePreviews
@Composable
fun CamAiRecordingAudioScreenPreview() {
    // The callbacks are no-ops here, so pressing play or stop in the preview has no effect.
    CamAiRecordingAudioScreen(
        chatUiState = CamAiChatUiState(
            chatItems = listOf(
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.SENTENCE,
                    speaker = CamAiMessage.Speaker.AI
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.SENTENCE,
                    speaker = CamAiMessage.Speaker.STUDENT
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.PARAGRAPH,
                    speaker = CamAiMessage.Speaker.STUDENT
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.PARAGRAPH,
                    speaker = CamAiMessage.Speaker.AI
                ),
                CamAiChatItem.CamAiChatMessage(
                    id = UUID.randomUUID().toString(),
                    lessonPlanId = null,
                    content = SampleStrings.SENTENCE,
                    speaker = CamAiMessage.Speaker.AI
                )
            ).toPersistentList(),
            messageFooter = CamAiChatFooterItem.SuggestedResponse(
                id = UUID.randomUUID().toString(),
                content = SampleStrings.SENTENCE
            )
        ),
        textToSpeak = {},
        stopAudio = {},
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)
    )
}
