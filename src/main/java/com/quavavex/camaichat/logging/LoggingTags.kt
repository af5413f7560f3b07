/*
 * Each constant's tag is its own name in lower case, so a tag's string can be read straight off
 * the constant and must change with it if the constant is renamed.
 */
package com.quavavex.camaichat.logging

import com.quavavex.analytics.tags.LoggingTag

/**
 * The taps that the chat with the AI logs.
 */
enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    /**
     * Constants are kept in alphabetical order.
     */
    QUAVAVEX_AI_CLEAR_TRANSCRIBED_TEXT("quavavex_ai_clear_transcribed_text"),
    QUAVAVEX_AI_GET_SUGGESTION("quavavex_ai_get_suggestion"),
    QUAVAVEX_AI_OPEN_LESSON_MENU("quavavex_ai_open_lesson_menu"),
    /**
     * Play and stop tags come in pairs, one pair for chat messages and one for suggested
     * responses.
     */
    QUAVAVEX_AI_PLAY_CHAT_MESSAGE_AUDIO("quavavex_ai_play_chat_message_audio"),
    QUAVAVEX_AI_PLAY_SUGGESTED_RESPONSE_AUDIO("quavavex_ai_play_suggested_response_audio"),
    QUAVAVEX_AI_SEND_MESSAGE("quavavex_ai_send_message"),
    QUAVAVEX_AI_STOP_CHAT_MESSAGE_AUDIO("quavavex_ai_stop_chat_message_audio"),
    QUAVAVEX_AI_STOP_SUGGESTED_RESPONSE_AUDIO("quavavex_ai_stop_suggested_response_audio"),
    QUAVAVEX_AI_TRANSCRIPTION_STARTED("quavavex_ai_transcription_started"),
    QUAVAVEX_AI_UPSELL_CTA_CLICKED("quavavex_ai_upsell_cta_clicked"),
    QUAVAVEX_AI_UPSELL_DISMISSED("quavavex_ai_upsell_dismissed"),
}
