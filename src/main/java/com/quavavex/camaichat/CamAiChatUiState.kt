package com.quavavex.camaichat

import com.quavavex.service.camaiwebsocket.models.ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * What the chat with the AI shows: its messages and lesson dividers in order, the message on its
 * way, what is below them (the suggested answer, or that one is coming), the student's recording,
 * and the lesson plan the chat follows.
 */
data class CamAiChatUiState(
    val chatItems: ImmutableList<CamAiChatItem> = persistentListOf(),
    val pendingMessage: CamAiChatItem.CamAiChatMessage? = null,
    val messageFooter: CamAiChatFooterItem? = null,
    val isSuggestedAudioPlaying: Boolean = false,
    val audioRecordingState: AudioRecordingState = AudioRecordingState.None,
    /** What the student has said so far while recording. */
    val userIsSaying: String? = null,
    val userAvatarUrl: String? = null,
    val currentLessonPlan: ChatResponseLessonPlanChoice? = null,
    val currentLessonId: String? = currentLessonPlan?.id,
    val lessonPlanChoices: ImmutableList<ChatResponseLessonPlanChoice> = persistentListOf(),
)
