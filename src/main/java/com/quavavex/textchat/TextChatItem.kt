package com.quavavex.textchat

import java.util.Date

/** Who wrote a message of a lesson's text chat, as seen by the student. */
enum class ChatRole { ME, TUTOR, CLASSMATE }

/** Whether a message is shown as written or translated into the app's language. */
sealed interface TranslationState {
    object NotTranslated : TranslationState

    object Translating : TranslationState

    data class Translated(val translation: String, val language: String) : TranslationState
}

/**
 * One message of a lesson's text chat.
 */
data class TextChatItem(
    val id: String,
    val chatRole: ChatRole,
    val senderUserId: String,
    val senderDisplayName: String,
    val sendAvatarUrl: String?,
    val text: String,
    val timestamp: Date,
    val translationState: TranslationState = TranslationState.NotTranslated,
    val translationEnabled: Boolean = true,
) {
    val isMine: Boolean get() = chatRole == ChatRole.ME
}

fun isMine(chatItem: TextChatItem): Boolean = chatItem.isMine

/**
 * The names, roles and avatars of the people of a lesson, by user id, for labelling its messages.
 */
data class TextChatParticipantData(
    val userDisplayNameMap: Map<String, String> = emptyMap(),
    val roleMap: Map<String, ChatRole> = emptyMap(),
    val userAvatarMap: Map<String, String?> = emptyMap(),
)
