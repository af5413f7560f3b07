/*
 * Builds the join details for a lesson's video session on the IO dispatcher. The session lookup
 * and the participant lookup start in parallel. The participant's token is requested only once the
 * current user's participant id is known, and it overlaps with waiting on the session. Any
 * non-success result or missing match returns early through mapError.
 */
package com.quavavex.classroom.usecase

import com.quavavex.classroom.lobby.VideoPlatformSessionInfo
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.data.videosession.VideoSessionRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GetSessionInfoUseCase @Inject constructor(
    private val sessionRepository: VideoSessionRepository,
    private val participantRepository: LessonParticipantRepository,
    private val userSessionManager: UserSessionManager,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val authRoleProvider: AuthRoleProvider,
    private val dispatcherProvider: DispatcherProvider,
    ) {
    companion object {
        private const val PARAM_LESSON_ID = "lessonId"
    }

    suspend fun execute(lessonId: String): Result<VideoPlatformSessionInfo> {
        return withContext(dispatcherProvider.io()) {
            val authRole = authRoleProvider.provide()
            // This is null when there is no display user, and the participant match below compares
            // against it as is.
            val userId = userSessionManager.getDisplayUser()?.userId

            // The lessonId parameter scopes the participant query, but the filter below still
            // rechecks lessonId on each participant.
            val data = apiRequestBuilder.beginRequest()
                .put(PARAM_LESSON_ID, lessonId)
                .build()
            val sessionResultDeferred = async {
                sessionRepository.getSession(lessonId, authRole)
            }

            val participantResultDeferred = async {
                participantRepository.getMany(authRole, data)
            }

            // Awaiting yields a flow, and first() takes only its first emission, so later updates
            // are ignored.
            val participantResult = participantResultDeferred.await().first()

            // An early return does not cancel the session request, because withContext waits for
            // its running async children before completing.
            if (participantResult !is Result.Success) {
                return@withContext participantResult.mapError()
            }

            // If several participants match both lesson and user, only the first is used.
            val participant = participantResult.data.firstOrNull { participant ->
                participant.lessonId == lessonId && participant.userId == userId
            }

            if (participant == null) {
                return@withContext participantResult.mapError()
            }

            // The token request depends on participant.id and starts before the session is
            // awaited, so the two run concurrently.
            val tokenDeferred = async {
                participantRepository.getToken(participant.id, authRole)
            }

            val sessionResult = sessionResultDeferred.await().first()

            if (sessionResult !is Result.Success) {
                return@withContext sessionResult.mapError()
            } else {
                // Only the first session for this lesson is used.
                val session = sessionResult.data.firstOrNull { session ->
                    session.lessonId == lessonId
                }

                if (session == null) {
                    return@withContext sessionResult.mapError()
                } else {
                    // getToken returns a Result directly rather than a flow.
                    val tokenResult = tokenDeferred.await()

                    if (tokenResult !is Result.Success) {
                        return@withContext tokenResult.mapError()
                    } else {
                        Result.Success(
                            VideoPlatformSessionInfo(
                                session.provider,
                                session.apiKey,
                                session.sessionId,
                                tokenResult.data
                            )
                        )
                    }
                }
            }
        }
    }
}
