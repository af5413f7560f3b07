package com.quavavex.feature.home.domain

import com.quavavex.common.UserSessionManager
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Cancel lesson use case that transitions the current user's participant to cancelled.
 * Resolves the current user's participant ID from the lesson's participant list first.
 */
class CancelLessonV2UseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val authRoleProvider: AuthRoleProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
) {

    /**
     * Both repository requests run on the IO dispatcher.
     */
    suspend fun execute(lessonId: String): Result<LessonParticipant> =
        withContext(dispatcherProvider.io()) {
            // Step 1: Get current user's participant ID from the participant list
            val queryData = apiRequestBuilder.beginRequest()
                .put(KEY_LESSON_ID, lessonId)
                .build()

            // Only the first emission of the participant flow is used, and later updates are
            // ignored.
            val participantsResult = lessonParticipantRepository.getMany(
                viewAs = getViewAs(),
                data = queryData,
            ).first()

            // A failed participant lookup ends the call here through mapError, so no cancel
            // request is sent.
            if (participantsResult !is Result.Success) {
                return@withContext participantsResult.mapError()
            }

            val currentUserId = userSessionManager.displayUser?.userId
                ?: return@withContext participantsResult.mapError()

            // Returns a failed Result when no participant in the list has the current user's
            // ID.
            val participant = participantsResult.data.firstOrNull { it.userId == currentUserId }
                ?: return@withContext Result.IllegalStateError(message = "No participant for user $currentUserId in lesson $lessonId")

            // Step 2: Transition the participant to cancelled
            lessonParticipantRepository.transitionToCancelled(
                participantId = participant.id,
                viewAs = getViewAs(),
            )
        }

    private fun getViewAs(): String = authRoleProvider.provide()

    companion object {
        private const val KEY_LESSON_ID = "lessonId"
    }
}
