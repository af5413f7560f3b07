/*
 * Draws the chat screen's bottom area from the audio recording state in a CamAiChatUiState. When
 * idle it shows a lesson card, while a transcription is in review it shows a confirm/cancel
 * message, and in every state except review it shows a mic button. The bar only reports clicks
 * through callbacks; the caller owns the state and moves it between phases. A preview hosts the
 * bar with local mutable state in which confirm and cancel both return recording to None.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.camaichat.AudioRecordingState
import com.quavavex.camaichat.CamAiChatUiState
import com.quavavex.camaichat.logging.LoggingTags
import com.quavavex.camaichat.ui.lessons.CamAiLessonCard
import com.quavavex.camaichat.ui.recording.CamAiConfirmMessage
import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice
import com.quavavex.syntax.util.DevicePreviews
import com.quavavex.uicomponent.MicComponent
import com.quavavex.uicomponent.MicState

@Composable
fun CamAiBottomBar(
    chatUiState: CamAiChatUiState,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    onMicClick: () -> Unit = {},
    onMicStopClick: () -> Unit = {},
    onLessonClick: () -> Unit = {},
) {
    // The card, the message and the mic are all aligned BottomCenter in this one Box, so they
    // overlap, and the mic is drawn last, on top.
    Box(modifier, contentAlignment = Alignment.TopStart) {


        // Recording and Transcribing fall to the else branch, so in those states only the mic is
        // shown.
        when (chatUiState.audioRecordingState) {
            AudioRecordingState.None -> {
                // With no lesson plan chosen, the card still appears, with an empty title.
                val title = chatUiState.currentLessonPlan?.lessonName.orEmpty()
                CamAiLessonCard(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    title = title,
                    onClick = onLessonClick
                )
            }

            AudioRecordingState.InReview -> {
                // The cancel click is logged with the user's current transcribed text as metadata,
                // and remember(onCancelClick) keeps the wrapping lambda the same until a different
                // callback is passed in.
                CamAiConfirmMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onConfirmClick = onConfirmClick,
                    onCancelClick = loggedOnClick(
                        tag = LoggingTags.QUAVAVEX_AI_CLEAR_TRANSCRIBED_TEXT,
                        metadata = LoggingMetadata().putOrRemove(
                            "cleared_transcription",
                            chatUiState.userIsSaying
                        ),
                        remember(onCancelClick) { { onCancelClick() } }
                    )
                )
            }

            else -> {
                // ignored
            }
        }


        // This when has no else, so a new AudioRecordingState value will not compile until it is
        // mapped here; InReview maps to null, which hides the mic while the confirm message is up.
        val micState = when (chatUiState.audioRecordingState) {
            AudioRecordingState.None -> MicState.None
            AudioRecordingState.Recording -> MicState.Recording
            AudioRecordingState.Transcribing -> MicState.Transcribing
            AudioRecordingState.InReview -> null
        }
        if (micState != null) {
            // magic numbers for mic button position
            val micRightAdjustment = (-8).dp
            // The offset moves the mic 8dp left and 44dp up from bottom center; the 37dp
            // horizontal padding comes after it in the modifier chain.
            val micBottomAdjustment = (-44).dp
            // Only the start click is logged; onStop is passed through unchanged.
            MicComponent(
                modifier = Modifier
                    .offset(x = micRightAdjustment, y = micBottomAdjustment)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 37.dp),
                state = micState,
                onStart = loggedOnClick(
                    tag = LoggingTags.QUAVAVEX_AI_TRANSCRIPTION_STARTED,
                ) { onMicClick() },
                onStop = onMicStopClick
            )
        }

    }
}

@DevicePreviews
@Composable
fun CamAiBottomBarPreview() {
    // The state is held in remember so that the preview's button clicks can change it and
    // recompose the bar.
    val state = remember {
        mutableStateOf(
            CamAiChatUiState(
                currentLessonPlan = ChatResponseLessonPlanChoice(
                    id = "1",
                    lessonName = "Roleplay: Ordering Food or Drinks at a Cafe",
                    description = ""
                )
            )
        )
    }
    Column(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween with this 58dp spacer pushes the bar toward the bottom of the preview.
        Spacer(modifier = Modifier.height(58.dp))

        // weight(1f, false) lets the bar take up to the remaining height without being forced to
        // fill it.
        CamAiBottomBar(
            chatUiState = state.value,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, false),
            onConfirmClick = remember {
                {
                    // In the preview, confirm and cancel both do the same thing: they reset
                    // recording to None, which brings back the lesson card.
                    state.value = state.value.copy(audioRecordingState = AudioRecordingState.None)
                }
            },
            onCancelClick = remember {
                {
                    state.value = state.value.copy(audioRecordingState = AudioRecordingState.None)
                }
            },
        )
    }

}
