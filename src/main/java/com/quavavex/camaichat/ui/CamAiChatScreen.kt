/*
 * Renders the chat screen by choosing, from the UI state's audio recording state, between a
 * recording screen and a message list, with a bottom bar laid over either one. The screen keeps no
 * state of its own: all input arrives through chatUiState and every user action leaves through the
 * callback parameters, so the caller owns every state change. The preview builds a five-message
 * sample state with a suggested-response footer, keeps it in remembered state, and moves it
 * between recording states from a press interaction source and the confirm and cancel callbacks.
 */
package com.quavavex.camaichat.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.camaichat.AudioRecordingState
import com.quavavex.camaichat.CamAiChatFooterItem
import com.quavavex.camaichat.CamAiChatItem.CamAiChatMessage
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.camaichat.ui.chat.CamAiBottomBar
import com.quavavex.camaichat.ui.chat.CamAiChatMessageScreen
import com.quavavex.camaichat.ui.recording.CamAiRecordingAudioScreen
import com.quavavex.service.camaimessage.CamAiMessage
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.syntax.util.SampleStrings

import java.util.UUID

import kotlinx.collections.immutable.toPersistentList

/**
 * The caller's modifier reaches only the inner content screen, not the Box or the bottom bar. The
 * three action callbacks are renamed on the way down: primary becomes the mic click, secondary the
 * mic stop, and tertiary the lesson click. Each defaults to a no-op.
 */
@Composable
fun CamAiChatScreen(
    chatUiState: CamAiChatUiState,
    textToSpeak: (String) -> Unit,
    stopAudio: () -> Unit,
    onRefreshSuggestionClick: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onPlayMessageClick: (CamAiChatMessage) -> Unit,
    onTranslationClicked: (CamAiChatMessage) -> Unit,
    modifier: Modifier = Modifier,
    onPrimaryAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onTertiaryAction: () -> Unit = {},
    bottomBarHeight: Int = 0,
    spacing: Dp = 12.dp,
) {
    // Box draws its children in order, so the bottom bar, emitted last, sits on top of whichever
    // content screen is shown. Content anchors at the top start.
    Box(contentAlignment = Alignment.TopStart) {
        // Exhaustive over AudioRecordingState: Recording, InReview and Transcribing all show the
        // recording screen, and only None shows the message list.
        when (chatUiState.audioRecordingState) {
            is AudioRecordingState.Recording,
            is AudioRecordingState.InReview,
            is AudioRecordingState.Transcribing -> CamAiRecordingAudioScreen(
                chatUiState = chatUiState,
                textToSpeak = textToSpeak,
                stopAudio = stopAudio,
                modifier = modifier,
                spacing = spacing,
            )
            // Only the message screen receives the refresh-suggestion, play and translation
            // callbacks. While any recording state is active, those actions have no handler on
            // screen.
            AudioRecordingState.None -> CamAiChatMessageScreen(
                chatUiState = chatUiState,
                textToSpeak = textToSpeak,
                stopAudio = stopAudio,
                modifier = modifier,
                spacing = spacing,
                onRefreshSuggestionClick = onRefreshSuggestionClick,
                onPlayMessageClick = onPlayMessageClick,
                onTranslationClicked = onTranslationClicked,
            )
        }
        // The bar's modifier starts from a fresh Modifier, so caller padding such as the preview's
        // 20.dp horizontal inset does not narrow it. It always spans the full width and pins to
        // the bottom.
        CamAiBottomBar(
            chatUiState = chatUiState,
            onConfirmClick = onConfirmClick,
            onCancelClick = onCancelClick,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            onMicClick = onPrimaryAction,
            onMicStopClick = onSecondaryAction,
            onLessonClick = onTertiaryAction,
        )
    }
}

@DevicePreviews
@Composable
fun CamAiChatUiPreview() {
    // This value is rebuilt with new random ids on every recomposition. Only the first build is
    // kept, because remember captures it once below.
    val initialState = CamAiChatUiState(
        chatItems = listOf(
            CamAiChatMessage(
                id = UUID.randomUUID().toString(),
                lessonPlanId = null,
                content = SampleStrings.SENTENCE,
                speaker = CamAiMessage.Speaker.AI,
            ),
            CamAiChatMessage(
                id = UUID.randomUUID().toString(),
                lessonPlanId = null,
                content = SampleStrings.SENTENCE,
                speaker = CamAiMessage.Speaker.STUDENT,
            ),
            CamAiChatMessage(
                id = UUID.randomUUID().toString(),
                lessonPlanId = null,
                content = SampleStrings.PARAGRAPH,
                speaker = CamAiMessage.Speaker.STUDENT,
            ),
            CamAiChatMessage(
                id = UUID.randomUUID().toString(),
                lessonPlanId = null,
                content = SampleStrings.PARAGRAPH,
                speaker = CamAiMessage.Speaker.AI,
            ),
            CamAiChatMessage(
                id = UUID.randomUUID().toString(),
                lessonPlanId = null,
                content = SampleStrings.SENTENCE,
                speaker = CamAiMessage.Speaker.AI,
            ),
        ).toPersistentList(),
        messageFooter = CamAiChatFooterItem.SuggestedResponse(
            id = UUID.randomUUID().toString(),
            content = SampleStrings.SENTENCE,
        )
    )
    // The remembered holder lets the press logic and the confirm and cancel callbacks all write
    // the same state that is passed to the screen.
    val state = remember { mutableStateOf(initialState) }
    val interactionSource = remember { MutableInteractionSource() }

    // Pressing switches to recording; releasing moves a recording into review.
    val isPressed: Boolean by interactionSource.collectIsPressedAsState()
    // This is a three-way choice. A held press forces Recording. Once released, a Recording or
    // InReview state settles in InReview. Anything else resets to None. For example, press then
    // release gives Recording, then InReview, and it stays there until confirm or cancel writes
    // None.
    if (isPressed) {
        state.value = state.value.copy(
            audioRecordingState = AudioRecordingState.Recording,
        )
    } else if (state.value.audioRecordingState == AudioRecordingState.Recording
        || state.value.audioRecordingState == AudioRecordingState.InReview) {
        state.value = state.value.copy(
            audioRecordingState = AudioRecordingState.InReview,
        )
    } else {
        state.value = state.value.copy(
            audioRecordingState = AudioRecordingState.None,
        )
    }

    // Confirm and cancel both write None, which returns the preview from the recording screen to
    // the message list.
    CamAiChatScreen(
        chatUiState = state.value,
        textToSpeak = {},
        stopAudio = {},
        onRefreshSuggestionClick = {},
        onConfirmClick = {
            state.value = state.value.copy(
                audioRecordingState = AudioRecordingState.None,
            )
        },
        onCancelClick = {
            state.value = state.value.copy(
                audioRecordingState = AudioRecordingState.None,
            )
        },
        onPlayMessageClick = {},
        onTranslationClicked = {},
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
