/*
 * Builds the page state for a past lesson's text chat. It emits a loading state, then fetches the
 * chat messages and the lesson's participant data at the same time. The lesson result is checked
 * first, and any failure ends the flow with one mapped error. On success every message is fed into
 * a TextChatManager, the participant data is published to the state flow the manager reads, and
 * the manager's states are mapped to MessagesPageUiState. Tapping a bubble logs the tap and seeks
 * the lesson video to that message's offset from the lesson start.
 */
package com.quavavex.subfeature.lessonhistory

import android.content.Context
import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.user.UserRepository
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.fetchTalonChatMessagesForLessonV2
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.textchat.ChatRole
import com.quavavex.textchat.TextChatManager
import com.quavavex.textchat.TextChatParticipantData
import com.quavavex.textchat.TextChatUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * Turns a lesson id into page states that the lesson history screen collects.
 */
class GetTextChatHistoryUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val lessonV2Repository: LessonV2Repository,
    private val userSessionManager: UserSessionManager,
    private val userRepository: UserRepository,
    private val textChatManagerFactory: TextChatManager.Factory,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingManager: LoggingManager,
    private val imageUrlProvider: ImageUrlProvider,
) {
    /**
     * onVideoSeekTo receives the offset from lesson start to the tapped message, which can be
     * negative if the message predates the start.
     */
    suspend operator fun invoke(
        lessonId: String,
        onVideoSeekTo: (Duration) -> Unit,
    ): Flow<Result<MessagesPageUiState>> = flow {
        // Initial loading state
        emit(
            MessagesPageUiState(
                isLoading = true,
            ).wrapInSuccess(),
        )
        // Ties both async fetches and the chat manager to the collector's coroutine, so cancelling
        // collection cancels them too.
        coroutineScope {
            // Fetch messages and lesson data concurrently
            val messagesDeferred = async { fetchAndSetMessages(lessonId) }
            // This starts alongside the message fetch, so total wait is roughly the slower of the
            // two, not their sum.
            val lessonDataDeferred = async { fetchLessonData(lessonId) }
            // Starts empty and is filled only after every fetched message has been handed to the
            // manager.
            val textChatParticipantDataFlow = MutableStateFlow(TextChatParticipantData())
            val textChatManager =
                textChatManagerFactory.create(
                    coroutineScope = this,
                    onCensoredTextAlertRequest = {},
                    textChatParticipantDataFlow = textChatParticipantDataFlow,
                )
            // Process lesson data first
            val lessonDataResult = lessonDataDeferred.await()
            // If both fetches fail, only the lesson-data error is emitted; the message result is
            // never inspected.
            if (lessonDataResult !is Result.Success) {
                emit(lessonDataResult.mapError())
                return@coroutineScope
            }
            val lessonData = lessonDataResult.data
            // Awaited only once lesson data has succeeded.
            val messagesResponse = messagesDeferred.await()
            if (messagesResponse is Result.Success) {
                messagesResponse.data.forEach { message ->
                    textChatManager.onMessage(message)
                }

                textChatParticipantDataFlow.value = lessonData.textChatParticipantData
                // Keeps mirroring the manager's state for as long as the caller collects, so later
                // manager updates such as translations reach the page.
                emitAll(
                    textChatManager.uiState
                        .map { currentUiState ->
                            when (currentUiState) {
                                is TextChatUiState.Loading -> {
                                    // The manager's loading state maps back to the page's loading
                                    // state.
                                    MessagesPageUiState(
                                        isLoading = true,
                                    )
                                }
                                is TextChatUiState.Connected -> {
                                    // Each new manager state rebuilds the page state, creating a
                                    // fresh click lambda over the same lessonData.
                                    MessagesPageUiState(
                                        chatItems = currentUiState.chatItems.toImmutableList(),
                                        isLoading = false,
                                        onTranslationClicked = currentUiState.onTranslateChatItem,
                                        onChatBubbleClicked = { textChatItem ->
                                            val lessonStartTime =
                                                lessonData.lessonStartTime ?: return@MessagesPageUiState
                                            val messageDate = textChatItem.timestamp.toInstant()
                                            loggingManager.logScrubbing(
                                                loggingTag =
                                                LoggingTags.LESSON_TEXT_MESSAGE_LIST_ITEM,
                                                surfaceTag =
                                                SurfaceTag.LESSON_HISTORY_TALON_CHAT_MESSAGES,
                                                metadata = LoggingMetadata().lessonId(lessonId),
                                            )
                                            onVideoSeekTo(
                                                Duration.between(
                                                    lessonStartTime,
                                                    messageDate,
                                                ),
                                            )
                                        },
                                    )
                                }
                            }
                        }
                        .map { it.wrapInSuccess() },
                )
            } else {
                // Reached only when lesson data succeeded but the message fetch did not.
                emit(messagesResponse.mapError())
                return@coroutineScope
            }
        }
    }

    /**
     * Only the first emission of the message flow is used, so later emissions are never seen.
     */
    private suspend fun fetchAndSetMessages(lessonId: String): Result<List<TalonChatMessage>> =
        Webservice.fetchTalonChatMessagesForLessonV2(lessonId).first()

    /**
     * Runs on the default dispatcher and, like the message fetch, uses only the first value of
     * each source.
     */
    private suspend fun fetchLessonData(lessonId: String): Result<LessonData> =
        withContext(dispatcherProvider.default()) {
            // Participants are the student ids plus the tutor id, with nulls dropped and
            // duplicates merged by the set. Combine waits until a non-null display user exists,
            // then uses the first paired result.
            lessonV2Repository.getById(lessonId).first().flatMapSuccess { lesson ->
                combine(
                    userSessionManager.displayUserFlow.filterNotNull(),
                    userRepository.getByIds(
                        (lesson.studentIds + lesson.tutorId).filterNotNull().toSet(),
                    ),
                ) { user, userListResult ->
                    userListResult.mapSuccess { userList ->
                        LessonData(
                            textChatParticipantData =
                            TextChatParticipantData(
                                userDisplayNameMap =
                                userList.mapValues { (id, data) ->
                                    if (id == user.userId) {
                                        // The signed-in user is labelled with the localized "you"
                                        // string instead of their own display name.
                                        context.getString(com.quavavex.common.R.string.you)
                                    } else {
                                        data.displayName
                                    }
                                },
                                roleMap =
                                userList.mapValues { (id, _) ->
                                    if (id == lesson.tutorId) {
                                        // The tutor check comes first, so a signed-in tutor gets
                                        // TUTOR rather than ME. For example, if the tutor and the
                                        // signed-in user are both id 7, id 7 maps to TUTOR.
                                        ChatRole.TUTOR
                                    } else if (id == user.userId) {
                                        ChatRole.ME
                                    } else {
                                        // Any other listed user, meaning students other than the
                                        // signed-in user, is a classmate.
                                        ChatRole.CLASSMATE
                                    }
                                },
                                userAvatarMap =
                                userList.mapValues { (_, data) ->
                                    imageUrlProvider.getAvatarUrl(data.avatarDynamicUrl)
                                },
                            ),
                            lessonStartTime = lesson.startedAt,
                        )
                    }
                }
                    .first()
            }
        }
}
