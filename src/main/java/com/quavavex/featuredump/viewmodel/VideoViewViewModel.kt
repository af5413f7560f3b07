/*
 * Runs a video view screen's loading and navigation. An Initialized event fetches the chat's
 * lesson. If that lesson carries a lesson plan, it sends a one-shot effect to show the
 * completed-lesson fragment. Otherwise it loads the chat's messages into UiState. State goes out
 * through a StateFlow and one-time effects through a buffered channel, while tutor clicks pass
 * straight to the router.
 */
package com.quavavex.featuredump.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.featuredump.navigation.routers.VideoViewRouter
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.Chat
import com.quavavex.legacycommon.model.TalonChatMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class VideoViewViewModel @Inject constructor(private val router: VideoViewRouter) :
    ViewModel() {

    /**
     * isLoading starts true, and each finished path in getLesson and getTalonChatMessages sets it
     * to false, so the screen shows loading until one of them completes.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val messages: List<TalonChatMessage> = emptyList(),
        val callFailed: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = this._uiState.asStateFlow()

    /**
     * The buffer holds effects sent before a collector subscribes, so send does not suspend.
     * receiveAsFlow hands each effect to a single collector once.
     */
    private val _effect = Channel<VideoViewEffect>(Channel.BUFFERED)
    val effect: Flow<VideoViewEffect> = _effect.receiveAsFlow()

    /**
     * Launches its own coroutine even when called from inside getLesson's coroutine. A null
     * result, from any failure, is shown as callFailed.
     */
    private fun getTalonChatMessages(chatId: String, chatStartTime: Long) {
        viewModelScope.launch {
            val talonChatMessages = fetchTalonChatMessages(chatId, chatStartTime)
            if (talonChatMessages != null) {
                _uiState.update { it.copy(messages = talonChatMessages, isLoading = false) }
            } else {
                _uiState.update { it.copy(callFailed = true, isLoading = false) }
            }
        }
    }

    /**
     * Turns Retrofit's callback into a suspend result. HTTP errors, network failures and a missing
     * body or result all come back as null, so callers cannot tell them apart.
     */
    private suspend fun fetchTalonChatMessages(
        chatId: String,
        chatStartTime: Long
    ): List<TalonChatMessage>? =
        suspendCancellableCoroutine { continuation ->
            val call = Webservice.fetchTalonChatMessages(chatId, chatStartTime)
            call.enqueue(object : Callback<QuavavexClient.Result<List<TalonChatMessage>>> {
                override fun onResponse(
                    call: Call<QuavavexClient.Result<List<TalonChatMessage>>>,
                    response: Response<QuavavexClient.Result<List<TalonChatMessage>>>
                ) {
                    // Skips resuming once the coroutine is no longer active, for example after
                    // viewModelScope has been cancelled.
                    if (!continuation.isActive) return
                    if (!response.isSuccessful) {
                        Timber.i("couldn't fetch talon chat messages for video view fragment")
                        continuation.resume(null)
                        return
                    }
                    // A successful response whose body or result is null also resumes with null.
                    continuation.resume(response.body()?.result)
                }

                override fun onFailure(
                    call: Call<QuavavexClient.Result<List<TalonChatMessage>>>,
                    t: Throwable
                ) {
                    Timber.i(t, "couldn't fetch talon chat messages for video view fragment")
                    if (continuation.isActive) continuation.resume(null)
                }
            })
        }

    private fun getLesson(chat: Chat) {
        val lessonId = chat.lessonId
        // With no lesson id, loading ends with empty messages and callFailed left false.
        if (lessonId.isNullOrEmpty()) {
            this._uiState.update { it.copy(isLoading = false) }
            return
        }
        viewModelScope.launch {
            try {
                val lesson = Webservice.fetchLessonById(lessonId).await()
                // Either field is enough. For example, lessonPlanId null with lessonPlanIds ["a"]
                // gives true.
                val completedLesson =
                    !lesson.lessonPlanId.isNullOrEmpty() || !lesson.lessonPlanIds.isNullOrEmpty()
                if (completedLesson) {
                    _effect.send(VideoViewEffect.ShowCompletedLessonFragment)
                    _uiState.update { it.copy(isLoading = false) }
                } else {
                    getTalonChatMessages(chat.id, chat.startTime)
                }
            } catch (e: Exception) {
                Timber.i(e, "couldn't fetch lesson")
                _uiState.update { it.copy(isLoading = false, callFailed = true) }
            }
        }
    }

    fun onEvent(event: VideoViewEvent) {
        when (event) {
            is VideoViewEvent.Initialized -> getLesson(event.chat)
            is VideoViewEvent.TutorClickedEvent -> router.onTutorClicked(event.tutor.userId)
        }
    }
}
