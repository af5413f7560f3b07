/*
 * Builds the stream of page states for a past lesson's text chat. It emits a loading state, then
 * fetches the lesson's messages and its participant data in parallel. The messages are replayed
 * into a TextChatManager, which then receives the participants' names and roles, and its UI state
 * is mapped into MessagesPageUiState. If either fetch fails, the flow ends with a mapped error
 * instead. Clicking a chat item seeks the lesson video to that message's offset from the lesson
 * start.
 */
package com.quavavex.featuredump.lessonhistory

import android.content.Context
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.fetchTalonChatMessagesForLessonV2
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.user.UserRepository
import com.quavavex.featuredump.R
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.textchat.ChatRole
import com.quavavex.textchat.TextChatManager
import com.quavavex.textchat.TextChatParticipantData
import com.quavavex.textchat.TextChatUiState
import com.quavavex.user.AuthRoleProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class GetTextChatHistoryUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val lessonV2Repository: LessonV2Repository,
    private val userSessionManager: UserSessionManager,
    authRoleProvider: AuthRoleProvider,
    private val userRepository: UserRepository,
    private val textChatManagerFactory: TextChatManager.Factory,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Resolved once at construction and reused for both the lesson lookup and the user lookup.
     */
    private val authRole = authRoleProvider.provide()

    suspend operator fun invoke(
        lessonId: String,
        onVideoSeekTo: (Duration) -> Unit,
    ): Flow<Result<MessagesPageUiState>> = flow {
        // Emitted before either fetch starts, so the page shows progress while both requests run.
        emit(MessagesPageUiState(isLoading = true).wrapInSuccess())

        // The two fetches run concurrently inside this scope. The scope is also handed to the
        // manager, so the manager's work is bounded by this flow's collection.
        coroutineScope {
            val deferredFetchMessages = async {
                fetchAndSetMessages(lessonId = lessonId)
            }

            val deferredFetchLessonData = async {
                fetchLessonData(lessonId = lessonId)
            }

            // Starts empty and is given the lesson's names and roles only after both fetches
            // succeed and every fetched message has been passed to the manager.
            val textChatParticipantDataFlow = MutableStateFlow(TextChatParticipantData())
            val textChatManager = textChatManagerFactory.create(
                scope = this,
                { },
                textChatParticipantDataFlow = textChatParticipantDataFlow,
            )

            // The lesson result is checked first. On failure its mapped error is the last
            // emission, and the messages result is never examined.
            val lessonData = when (val result = deferredFetchLessonData.await()) {
                is Result.Success -> result.data
                else -> {
                    emit(result.mapError())
                    return@coroutineScope
                }
            }

            when (val result = deferredFetchMessages.await()) {
                is Result.Success -> {
                    // Messages are handed to the manager one by one, in the order the fetch
                    // returned them.
                    result.data.forEach(textChatManager::onMessage)
                }
                else -> {
                    emit(result.mapError())
                    return@coroutineScope
                }
            }
            textChatParticipantDataFlow.value = lessonData.textChatParticipantData

            // Keeps emitting for as long as the manager's state emits: Loading becomes a loading
            // page and Connected becomes the item list. For example, a lesson that started at
            // 10:00:00 and a message stamped 10:05:30 make a click seek to 5 minutes 30 seconds.
            // When the lesson has no start time, a click does nothing.
            textChatManager.uiState.map { textChatUiState ->
                when (textChatUiState) {
                    is TextChatUiState.Loading -> MessagesPageUiState(isLoading = true)
                    is TextChatUiState.Connected -> MessagesPageUiState(
                        textChatItems = textChatUiState.chatItems.toImmutableList(),
                        isLoading = false,
                        onTranslateChatItem = textChatUiState.onTranslateChatItem,
                        onItemClicked = { textChatItem, ->
                            lessonData.lessonStartTime?.let { lessonStartTime ->
                                onVideoSeekTo(
                                    Duration.between(
                                        lessonStartTime,
                                        textChatItem.timestamp.toInstant(),
                                    ),
                                )
                            }
                        },
                    )
                }
            }.map {
                it.wrapInSuccess()
            }.let {
                emitAll(it)
            }
        }
    }

    /**
     * Only the first result emitted by the webservice flow is used.
     */
    private suspend fun fetchAndSetMessages(lessonId: String): Result<List<TalonChatMessage>> =
        Webservice.fetchTalonChatMessagesForLessonV2(lessonId = lessonId)
            .first()

    /**
     * Runs on the default dispatcher and takes the lesson lookup's first emission. Only on success
     * does it combine the display user with the lesson's users, keeping the first combined value.
     */
    private suspend fun fetchLessonData(lessonId: String): Result<LessonData> =
        withContext(dispatcherProvider.default()) {
            lessonV2Repository.getById(
                authRole = authRole,
                id = lessonId,
            ).first().flatMapSuccess { lesson ->
                val userIds = lesson.studentIds + lesson.tutorId
                combine(
                    userSessionManager.displayUserFlow.filterNotNull(),
                    userRepository.getByIds(authRole = authRole, ids = userIds.filterNotNull().toSet()),
                ) { tokenValue, userResult ->
                    userResult.mapSuccess { userMap ->
                        LessonData(
                            textChatParticipantData = TextChatParticipantData(
                                userDisplayNames = userMap.mapValues { (userId, user) ->
                                    if (userId == tokenValue.userId) {
                                        // The current user is labelled with the localized "you"
                                        // string rather than their display name.
                                        context.getString(R.string.you)
                                    } else {
                                        user.displayName
                                    }
                                },
                                userRoles = userMap.mapValues { (userId, _) ->
                                    when (userId) {
                                        // The tutor check comes before the current-user check, so
                                        // a tutor viewing their own lesson gets TUTOR rather than
                                        // ME.
                                        lesson.tutorId -> ChatRole.TUTOR
                                        tokenValue.userId -> ChatRole.ME
                                        else -> ChatRole.CLASSMATE
                                    }
                                },
                            ),
                            lessonStartTime = lesson.startedAt,
                        )
                    }
                }.first()
            }
        }
}
