/*
 * Raises a participant's hand by passing the participant id and the current instant to the
 * repository on the IO dispatcher, and returns the repository's Result unchanged.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Raises the participant's hand now, for the tutor to see. */
class RaiseHandUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend operator fun invoke(participantId: String): Result<LessonParticipant> =
        withContext(dispatcherProvider.io()) {
            // Instant.now() is read inside the IO block, so the timestamp is taken just before the
            // repository call, not when invoke is called.
            lessonParticipantRepository.raiseHand(participantId, Instant.now())
        }
}
