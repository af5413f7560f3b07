package com.quavavex.lessonv2.schedule.reservation

import com.quavavex.common.UserSessionManager
import com.quavavex.common.Webservice
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.user.AuthRoleProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Use case for booking a lesson for Lesson2.0 flow. It will call the LessonParticipant service to
 * create and transition a LessonParticipant entity to confirmed state.
 */
class BookLessonV2UseCase
@Inject
constructor(
    private val userSessionManager: UserSessionManager,
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val authRoleProvider: AuthRoleProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * @return the result of lesson participant
     */
    suspend fun execute(lessonId: String): Result<LessonParticipant> =
        withContext(dispatcherProvider.default()) {
            // A missing user or auth role throws instead of returning a failed Result, so callers
            // must catch the exception as well as check the result.
            val userId =
                userSessionManager.displayUser?.userId
                    ?: throw IllegalArgumentException("User can not be null")
            val role =
                Webservice.getAuthRole()
                    ?: throw IllegalArgumentException("Auth role can not be null")
            // Two separate role values: authRole goes to the repository calls, while the
            // Webservice role is sent in the request body.
            val authRole = authRoleProvider.provide()
            val apiRequestData =
                apiRequestBuilder
                    .beginRequest()
                    .put("lessonId", lessonId)
                    .put("userId", userId)
                    .put("role", role)
                    .build()

            // create LessonParticipant first
            val lessonParticipantResult = lessonParticipantRepository.post(authRole, apiRequestData)
            if (lessonParticipantResult !is Result.Success) {
                // Any non-success from creation returns here, so confirmation is never attempted
                // without a participant ID.
                return@withContext lessonParticipantResult.mapError()
            }
            val participantId = lessonParticipantResult.data.id

            // transition to confirmed state
            val confirmedResult =
                lessonParticipantRepository.transitionToConfirmed(participantId, authRole)
            // fall back to the created participant if the transition fails
            return@withContext if (confirmedResult is Result.Success) {
                confirmedResult
            } else {
                // A failed confirmation is not surfaced: the caller still gets Success, carrying
                // the participant as it was created.
                lessonParticipantResult
            }
        }
}
