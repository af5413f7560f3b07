/*
 * loadData gets the user's chats through a callback API and keeps those with video and a positive
 * duration. It then fetches their distinct tutors in one call and pairs each chat with its tutor.
 * Either fetch failing sets callFailed and leaves the earlier list in place. Clicks go to the
 * router, and a chat click passes its tutor and chat as JSON.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.featuredump.navigation.routers.ChatHistoryRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.Chats
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * The student's lessons with a recording, newest first, each with its tutor.
 */
class ChatHistoryViewModel @Inject constructor(
    private val router: ChatHistoryRouter,
    private val userSessionManager: UserSessionManager,
) : ViewModel() {

    /**
     * isLoading starts true, so progress shows before the first loadData call.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val chats: List<ChatWithTutor> = emptyList(),
        val callFailed: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadData() {
        /**
         * Clears an earlier failure so a retry shows progress rather than the old error.
         */
        _uiState.update { it.copy(isLoading = true, callFailed = false) }
        viewModelScope.launch {
            val allChats = fetchChats()
            if (allChats == null) {
                _uiState.update { it.copy(isLoading = false, callFailed = true) }
                return@launch
            }
            // Text chats and chats that never started have nothing to show.
            val chats = allChats.filter { it.hasVideo && it.duration > 0 }.asReversed()
            val tutorIds = chats.mapNotNull { it.tutor }.distinct()
            val tutors = if (tutorIds.isEmpty()) {
                emptyMap()
            } else {
                try {
                    // await suspends until the Rx source emits; its error is thrown here and
                    // caught below.
                    Webservice.fetchTutorsByIds(tutorIds).await()
                } catch (e: Exception) {
                    Timber.i(e, "couldn't fetch the tutors of the lesson history")
                    // A tutor failure hides the chats already fetched, just as a chat failure
                    // does.
                    _uiState.update { it.copy(isLoading = false, callFailed = true) }
                    return@launch
                }
            }
            // A lesson whose tutor is gone can't be shown.
            val rows = chats.mapNotNull { chat -> tutors[chat.tutor]?.let { ChatWithTutor(chat, it) } }
            _uiState.update { it.copy(isLoading = false, chats = rows) }
        }
    }

    /**
     * Turns the callback API into a suspend call: done resumes with the chats, with a null list
     * becoming empty, and fail resumes with null, which loadData treats as a failure.
     */
    private suspend fun fetchChats(): List<Chat>? = suspendCancellableCoroutine { continuation ->
        Chats.get(userSessionManager.displayUserFlow.value, true, object : Chats.Callback {
            override fun done(chats: Chats) {
                // isActive is false once the continuation has resumed or been cancelled, so a late
                // or repeated callback is ignored.
                if (continuation.isActive) continuation.resume(chats.chats.orEmpty())
            }

            override fun fail() {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }

    /**
     * [title] names the recording screen.
     */
    fun onChatClicked(chatWithTutor: ChatWithTutor, title: String) {
        val gson = QuavavexClient.getGsonWithBindings()
        router.onChatClicked(title, gson.toJson(chatWithTutor.tutor), gson.toJson(chatWithTutor.chat))
    }

    fun onTutorClicked(chatWithTutor: ChatWithTutor) {
        router.onTutorClicked(chatWithTutor.tutor.userId)
    }
}
