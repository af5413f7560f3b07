/*
 * Refunds the display user's participation in a lesson by taking the first emission of the
 * lesson's participants, finding the entry with the user's id and asking the repository to refund
 * that entry's id.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.service.lessonparticipant.LessonParticipant
import kotlinx.coroutines.flow.first

suspend fun RefundLessonV2UseCase.refundLesson(lessonId: String): Result<LessonParticipant> {
    return lessonParticipantRepository.getMany(
        LessonParticipantParameters(lessonId)
    ).first().flatMapSuccess { lessonParticipants ->
        val userId = userSessionManager.displayUser?.userId
        // With no display user, or no participant matching that user, an illegal-state error
        // Result is returned and no refund is attempted.
        if (userId == null) {
            logAndGetIllegalStateError("Display user was null when one was expected")
        } else {
            val participant =
                lessonParticipants.find { it.userId == userId }
            if (participant == null) {
                logAndGetIllegalStateError("Lesson participant for user $userId was null for lesson $lessonId")
            } else {
                lessonParticipantRepository.refund(participant.id)
            }
        }
    }
}
