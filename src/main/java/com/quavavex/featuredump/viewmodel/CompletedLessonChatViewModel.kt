/*
 * loadData fetches a chat's text messages by its id and start time, then replaces the whole state
 * with the messages or with a failure. Tutor clicks arrive as CompletedLessonChatEvent and go to
 * the router with the tutor's user id.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.featuredump.navigation.routers.CompletedLessonChatRouter
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.legacycommon.model.Tutor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.awaitResponse
import timber.log.Timber

/**
 * A finished lesson that had a lesson plan: its slides, and the text chat once it has loaded.
 */
class CompletedLessonChatViewModel @Inject constructor(
    private val router: CompletedLessonChatRouter,
) : ViewModel() {

    /**
     * messages is null until the chat has loaded; callFailed tells a failed load from an empty chat.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val messages: List<TalonChatMessage>? = null,
        val callFailed: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Set as soon as a load starts and cleared only on failure, so a later call for the same chat
     * returns at once, whether its load is in flight or done.
     */
    private var loadedChatId: String? = null

    /** Loads the chat's messages once per chat. */
    fun loadData(chat: Chat) {
        if (loadedChatId == chat.id) return
        loadedChatId = chat.id
        // Replaces the whole state, dropping the previous chat's messages and error.
        _uiState.value = UiState(isLoading = true)
        viewModelScope.launch {
            val messages = runCatching {
                val response = Webservice.fetchTalonChatMessages(chat.id, chat.startTime).awaitResponse()
                // A non-2xx reply or a body without a result counts as a failure, as does any
                // thrown exception.
                if (response.isSuccessful) response.body()?.result else null
            }.onFailure { Timber.i(it, "couldn't fetch talon chat messages for the completed lesson") }
                .getOrNull()
            // An empty list is a success and shows an empty chat, not an error.
            _uiState.value = if (messages != null) {
                UiState(messages = messages)
            } else {
                loadedChatId = null
                UiState(callFailed = true)
            }
        }
    }

    fun onEvent(event: CompletedLessonChatEvent) {
        when (event) {
            is CompletedLessonChatEvent.TutorClicked -> router.onTutorClicked(event.tutor.userId)
        }
    }
}

sealed class CompletedLessonChatEvent {
    data class TutorClicked(val tutor: Tutor) : CompletedLessonChatEvent()
}
