/*
 * Forwards each LessonParticipantApiService call to LessonParticipantApi. It reorders the
 * arguments into the Api's order of path, body, then query, and unwraps each ApiRequestData to its
 * data map. Each transitionTo call becomes the shared transition endpoint with a fixed state word.
 * Nothing is cached or retried, and responses, errors included, are returned unchanged.
 */
package com.quavavex.service.lessonparticipant

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import java.time.Instant
import javax.inject.Inject
import retrofit2.Response

class LessonParticipantApiServiceImpl @Inject constructor(
    private val lessonParticipantApi: LessonParticipantApi,
) : LessonParticipantApiService {

    /**
     * authRole and the id swap places here, because the Api takes the path id first and viewAs
     * last.
     */
    override suspend fun getById(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.getById(lessonParticipantId, authRole)

    /**
     * The set becomes the body {"ids": [...]} in its iteration order. setOf("a","b") sends
     * {"ids":["a","b"]}, and an empty set sends {"ids":[]}.
     */
    override suspend fun getByIds(authRole: String, ids: Set<String>) =
        lessonParticipantApi.getByIds(mapOf("ids" to ids.toList()), authRole)

    override suspend fun getMany(authRole: String, data: ApiRequestData) =
        lessonParticipantApi.getMany(data.data, authRole)

    override suspend fun post(authRole: String, data: ApiRequestData) =
        lessonParticipantApi.post(data.data, authRole)

    override suspend fun update(authRole: String, lessonParticipantId: String, data: ApiRequestData) =
        lessonParticipantApi.update(lessonParticipantId, data.data, authRole)

    override suspend fun getToken(lessonParticipantId: String, authRole: String) =
        lessonParticipantApi.getToken(lessonParticipantId, authRole)

    /**
     * The state word fills transition_to_{state}, so "lobby" with id 42 posts to
     * /api/lesson_participants/42/transition_to_lobby.
     */
    override suspend fun transitionToLobby(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.transition(lessonParticipantId, "lobby", authRole)

    override suspend fun transitionToClassroom(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.transition(lessonParticipantId, "classroom", authRole)

    override suspend fun transitionToConfirmed(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.transition(lessonParticipantId, "confirmed", authRole)

    override suspend fun transitionToCancelled(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.transition(lessonParticipantId, "cancelled", authRole)

    override suspend fun transitionToDone(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.transition(lessonParticipantId, "done", authRole)

    /**
     * lessonId and authRole change places between the two signatures. Both are Strings, so a swap
     * here would still compile and send each value in the other's place.
     */
    override suspend fun heartbeat(lessonParticipantId: String, authRole: String, lessonId: String) =
        lessonParticipantApi.heartbeat(lessonParticipantId, lessonId, authRole)

    /**
     * A null data becomes emptyMap(), because the Api's body parameter is a non-null map.
     */
    override suspend fun refund(
        lessonParticipantId: String,
        authRole: String,
        data: ApiRequestData?,
    ): Response<QuavavexResponse<LessonParticipant>> =
        lessonParticipantApi.refund(lessonParticipantId, data?.data ?: emptyMap(), authRole)

    override suspend fun forLessons(lessonIds: List<String>, userId: String, authRole: String) =
        lessonParticipantApi.forLessons(lessonIds, userId, authRole)

    override suspend fun raiseHand(lessonParticipantId: String, authRole: String, timestamp: Instant) =
        lessonParticipantApi.raiseHand(lessonParticipantId, timestamp, authRole)

    override suspend fun startCaption(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.startCaption(lessonParticipantId, authRole)

    override suspend fun stopCaption(authRole: String, lessonParticipantId: String) =
        lessonParticipantApi.stopCaption(lessonParticipantId, authRole)

    override suspend fun getWhiteboardToken(lessonParticipantId: String, authRole: String) =
        lessonParticipantApi.getWhiteboardToken(lessonParticipantId, authRole)

    /**
     * Passes only the id, so this endpoint receives no role.
     */
    override suspend fun getCancellationRefundEligibility(lessonParticipantId: String) =
        lessonParticipantApi.getCancellationRefundEligibility(lessonParticipantId)
}
