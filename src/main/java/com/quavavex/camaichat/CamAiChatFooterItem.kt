package com.quavavex.camaichat

import com.quavavex.service.camaimessage.CamAiMessage

/** What the chat shows below its last message. */
sealed interface CamAiChatFooterItem {
    /** An answer that the student could give, which the AI suggests. */
    data class SuggestedResponse(
        val id: String,
        val content: String,
    ) : CamAiChatFooterItem

    data class SuggestedResponseError(val id: String) : CamAiChatFooterItem

    /** The AI is writing its answer. */
    data object FetchingCamAiChatResponse : CamAiChatFooterItem

    /** A new suggestion is on its way. */
    data object FetchingNewResponseLoader : CamAiChatFooterItem
}

internal fun CamAiMessage.toCamAiChatMessage(): CamAiChatItem.CamAiChatMessage =
    CamAiChatItem.CamAiChatMessage(
        id = id,
        lessonPlanId = aiLessonId,
        content = content,
        contentTranslation = contentTranslation,
        speaker = speaker,
    )

internal fun CamAiMessage.toSuggestedResponse(): CamAiChatFooterItem.SuggestedResponse? =
    suggestedResponse?.let { CamAiChatFooterItem.SuggestedResponse(id = id, content = it) }
