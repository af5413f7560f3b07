/*
 * Moves a lesson participant to the cancelled state through the repository on the default
 * dispatcher and returns the repository's Result holding the LessonParticipant.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

class CancelLessonParticipantUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {

    /**
     * As an operator invoke, the use case is called like a function, e.g. useCase(participantId).
     * participantId is not checked here.
     */
    suspend operator fun invoke(
        participantId: String,
    ): Result<LessonParticipant> {
        return withContext(dispatcherProvider.default()) {
            lessonParticipantRepository.transitionToCancelled(participantId)
        }
    }
}
