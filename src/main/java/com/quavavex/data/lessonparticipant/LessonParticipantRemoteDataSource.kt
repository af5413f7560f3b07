/*
 * Declares the remote operations on a lesson participant, keyed by String and queried with
 * LessonParticipantParameters. Beyond the inherited generic calls, it adds moves between the
 * lobby, classroom, confirmed, cancelled and done states, along with creating, updating, heartbeat
 * and refund calls. It also fetches tokens, caption toggles, hand raising and cancellation-refund
 * eligibility. Every call suspends and returns a Result.
 */
package com.quavavex.data.lessonparticipant

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.lessonparticipant.CancellationRefundEligibilityResponse
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonParticipantToken
import com.quavavex.service.lessonparticipant.WhiteboardParam
import java.time.Instant

abstract class LessonParticipantRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LessonParticipant, LessonParticipantParameters>(errorHandler) {

    /**
     * Returns a LessonParticipantToken rather than a participant, unlike the transition and update
     * calls below.
     */
    abstract suspend fun getToken(id: String): Result<LessonParticipantToken>

    abstract suspend fun transitionToLobby(id: String): Result<LessonParticipant>

    abstract suspend fun transitionToClassroom(id: String): Result<LessonParticipant>

    abstract suspend fun transitionToConfirmed(id: String): Result<LessonParticipant>

    abstract suspend fun transitionToCancelled(id: String): Result<LessonParticipant>

    abstract suspend fun transitionToDone(id: String): Result<LessonParticipant>

    abstract suspend fun update(id: String, params: LessonParticipantParameters): Result<LessonParticipant>

    abstract suspend fun post(params: LessonParticipantParameters): Result<LessonParticipant>

    abstract suspend fun heartbeat(id: String, lessonId: String): Result<LessonParticipant>

    /**
     * params is nullable, so callers may request a refund without supplying any parameters, such
     * as a refund reason.
     */
    abstract suspend fun refund(id: String, params: LessonParticipantParameters?): Result<LessonParticipant>

    /**
     * Looks up one user's participants across several lessons at once; the lesson ids come as a
     * List.
     */
    abstract suspend fun forLessons(lessonIds: List<String>, userId: String): Result<List<LessonParticipant>>

    /**
     * The caller supplies the instant for the raised hand; nothing here reads the clock.
     */
    abstract suspend fun raiseHand(lessonParticipantId: String, instant: Instant): Result<LessonParticipant>

    abstract suspend fun startCaption(id: String): Result<LessonParticipant>

    abstract suspend fun stopCaption(id: String): Result<LessonParticipant>

    abstract suspend fun getWhiteboardToken(id: String): Result<WhiteboardParam>

    abstract suspend fun getCancellationRefundEligibility(id: String): Result<CancellationRefundEligibilityResponse>
}
