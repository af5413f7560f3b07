/*
 * Role-aware contract over the lesson-participant endpoints that takes ApiRequestData instead of
 * raw maps. authRole does not always sit in the same place. getById, getByIds, getMany, post,
 * update, the transitions and the caption calls take it first. getToken, heartbeat, refund,
 * forLessons, raiseHand and getWhiteboardToken take it later. Because the id and the role are both
 * Strings, swapped arguments still compile and send each value in the other's place.
 */
package com.quavavex.service.lessonparticipant

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import java.time.Instant
import retrofit2.Response

/**
 * The lesson participant calls. authRole is the viewAs value (AuthRoleProvider.provide()).
 */
interface LessonParticipantApiService {

    suspend fun getById(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    /**
     * ids is a Set, so duplicates collapse before the request is built.
     */
    suspend fun getByIds(authRole: String, ids: Set<String>): Response<QuavavexResponse<Map<String, LessonParticipant>>>

    /**
     * data is required here, so even an empty filter has to be passed as an ApiRequestData.
     */
    suspend fun getMany(authRole: String, data: ApiRequestData): Response<QuavavexResponse<List<LessonParticipant>>>

    suspend fun post(authRole: String, data: ApiRequestData): Response<QuavavexResponse<LessonParticipant>>

    suspend fun update(
        authRole: String,
        lessonParticipantId: String,
        data: ApiRequestData,
    ): Response<QuavavexResponse<LessonParticipant>>

    suspend fun getToken(lessonParticipantId: String, authRole: String): Response<LessonParticipantToken>

    /**
     * The five transition calls match the five State values; each asks the server to move the
     * participant into that state.
     */
    suspend fun transitionToLobby(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    suspend fun transitionToClassroom(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    suspend fun transitionToConfirmed(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    suspend fun transitionToCancelled(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    suspend fun transitionToDone(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    /**
     * Here lessonId comes last, after authRole, whereas in the Api call it comes before viewAs.
     */
    suspend fun heartbeat(
        lessonParticipantId: String,
        authRole: String,
        lessonId: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * A null data sends an empty body.
     */
    suspend fun refund(
        lessonParticipantId: String,
        authRole: String,
        data: ApiRequestData?,
    ): Response<QuavavexResponse<LessonParticipant>>

    suspend fun forLessons(
        lessonIds: List<String>,
        userId: String,
        authRole: String,
    ): Response<QuavavexResponse<List<LessonParticipant>>>

    suspend fun raiseHand(
        lessonParticipantId: String,
        authRole: String,
        timestamp: Instant,
    ): Response<QuavavexResponse<LessonParticipant>>

    suspend fun startCaption(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    suspend fun stopCaption(authRole: String, lessonParticipantId: String): Response<QuavavexResponse<LessonParticipant>>

    suspend fun getWhiteboardToken(lessonParticipantId: String, authRole: String): Response<QuavavexResponse<WhiteboardParam>>

    /**
     * Takes no authRole at all.
     */
    suspend fun getCancellationRefundEligibility(
        lessonParticipantId: String,
    ): Response<QuavavexResponse<CancellationRefundEligibilityResponse>>
}
