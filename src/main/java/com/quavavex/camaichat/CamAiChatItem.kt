/*
 * Defines the items of the chat list: a message carrying its own translation and audio-playback
 * state, or a new-lesson marker.
 */
package com.quavavex.camaichat

import com.quavavex.service.camaimessage.CamAiMessage
import java.util.UUID

sealed interface CamAiChatItem {
    data class CamAiChatMessage(
        val id: String,
        val lessonPlanId: String?,
        val content: String,
        val contentTranslation: String? = null,
        val showTranslationIfAvailable: Boolean = false,
        val isTranslationBeingFetched: Boolean = false,
        val speaker: CamAiMessage.Speaker,
        val isAudioPlaying: Boolean = false,
    ) : CamAiChatItem
    /**
     * A fresh random UUID by default keeps separately created markers distinct.
     */
    data class NewLesson(
        val id: String = UUID.randomUUID().toString()
    ) : CamAiChatItem
}
