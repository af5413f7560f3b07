/*
 * Builds the chat list from three state flows (messages keyed by sender and time, translation
 * states keyed by item id, and whether a sender is set) together with the participant flow, and
 * rebuilds it whenever any of them changes. stateIn starts eagerly, so uiState stays Loading only
 * until every source has emitted once; after that, each change yields a new Connected state. The
 * id built from sender and timestamp ties a message to its translation entry, so both maps must
 * use the same key.
 */
package com.quavavex.textchat

import com.quavavex.data.core.Result
import com.quavavex.data.googletranslation.GoogleTranslationRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The text chat of a lesson as a list of messages: each message the chat receives is labelled with
 * its writer's name, role and avatar, in time order, once; a message can be translated into the
 * student's language on request. What the student writes goes out through [messageSender].
 */
class TextChatManager(
    private val coroutineScope: CoroutineScope,
    private val onCensoredTextAlertRequest: (String) -> Unit,
    private val textChatParticipantData: Flow<TextChatParticipantData>,
    private val dispatcherProvider: DispatcherProvider,
    private val userSessionManager: UserSessionManager,
    private val googleTranslationRepository: GoogleTranslationRepository,
) {
    interface Factory {
        fun create(
            coroutineScope: CoroutineScope,
            onCensoredTextAlertRequest: (String) -> Unit,
            textChatParticipantDataFlow: Flow<TextChatParticipantData>,
        ): TextChatManager
    }

    /** Sends a message the student wrote; until it is set, the chat is read-only. */
    var messageSender: ((String) -> Unit)? = null
        set(value) {
            field = value
            // Kept as a flow, so setting the sender after creation emits uiState again with
            // enabled set to true.
            senderAvailable.value = value != null
        }

    /**
     * Keyed by sender id and millisecond time; the map has no order of its own, so uiState sorts
     * by timestamp.
     */
    private val messagesByTime = MutableStateFlow<Map<String, TalonChatMessage>>(emptyMap())
    private val translations = MutableStateFlow<Map<String, TranslationState>>(emptyMap())
    private val senderAvailable = MutableStateFlow(false)

    /**
     * combine emits only once all four flows have a value, so Loading shows until the participant
     * flow first emits; sorting is stable, so equal timestamps keep map order, and
     * translateSendingEnabled is always false.
     */
    val uiState: StateFlow<TextChatUiState> =
        combine(messagesByTime, textChatParticipantData, translations, senderAvailable) { messages, participants, translated, canSend ->
            TextChatUiState.Connected(
                chatItems = messages.values.sortedBy { it.timestamp }.map { it.toItem(participants, translated) }.toImmutableList(),
                enabled = canSend,
                translateSendingEnabled = false,
                onSendMessage = ::send,
                onTranslateChatItem = ::translate,
            ) as TextChatUiState
        }.stateIn(coroutineScope, SharingStarted.Eagerly, TextChatUiState.Loading)

    /** A message seen before (same sender and time) is kept once. */
    fun onMessage(message: TalonChatMessage) {
        // For example, user u1 at 1000 ms gives the key u1-1000; a later arrival with the same key
        // replaces the earlier one.
        messagesByTime.update { it + ("${message.userId}-${message.timestamp.time}" to message) }
    }

    private fun send(text: String) {
        // Blank text is dropped and other text is trimmed, so "  hi " goes out as "hi"; with no
        // sender set, nothing happens.
        if (text.isNotBlank()) messageSender?.invoke(text.trim())
    }

    private fun translate(item: TextChatItem) {
        // Tapping an item that is translating or already translated removes its entry, which shows
        // the original text again.
        if (item.translationState !is TranslationState.NotTranslated) {
            translations.update { it - item.id }
            return
        }
        // The signed-in user's language is used; without one, the device language is used.
        val language = userSessionManager.displayUser?.language ?: Locale.getDefault().language
        translations.update { it + (item.id to TranslationState.Translating) }
        // Runs on the IO dispatcher in the given scope; a failed result removes the Translating
        // entry, so the item can be tapped again.
        coroutineScope.launch(dispatcherProvider.io()) {
            val result = googleTranslationRepository.translate(item.text, language)
            translations.update {
                if (result is Result.Success) {
                    it + (item.id to TranslationState.Translated(result.data.translatedText, language))
                } else {
                    it - item.id
                }
            }
        }
    }

    private fun TalonChatMessage.toItem(
        participants: TextChatParticipantData,
        translated: Map<String, TranslationState>,
    ): TextChatItem {
        // Must match the key built in onMessage so that the translation map finds this message.
        val id = "${userId}-${timestamp.time}"
        // A sender missing from the participant maps becomes a classmate with an empty name and no
        // avatar; only the text parts of the message are kept, joined by spaces.
        return TextChatItem(
            id = id,
            chatRole = participants.roleMap[userId] ?: ChatRole.CLASSMATE,
            senderUserId = userId,
            senderDisplayName = participants.userDisplayNameMap[userId].orEmpty(),
            sendAvatarUrl = participants.userAvatarMap[userId],
            text = messageParts.filter { it.isText }.joinToString(" ") { it.toString() },
            timestamp = timestamp,
            translationState = translated[id] ?: TranslationState.NotTranslated,
        )
    }
}
