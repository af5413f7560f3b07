/*
 * Flips captions by picking the repository's stop or start call from the flag on the given
 * participant, runs that call on the IO dispatcher, and returns its Result.
 */
package com.quavavex.classroom.usecase

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Turns the participant's captions on when they are off, and off when they are on. */
class ToggleCaptionUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend operator fun invoke(participant: LessonParticipant): Result<LessonParticipant> =
        withContext(dispatcherProvider.io()) {
            // The choice rests on the snapshot passed in, not on the server's state, so callers
            // need a current participant. Any flag value other than true takes the start branch.
            if (participant.isCaptionOn == true) {
                lessonParticipantRepository.stopCaption(participant.id)
            } else {
                lessonParticipantRepository.startCaption(participant.id)
            }
        }
}
