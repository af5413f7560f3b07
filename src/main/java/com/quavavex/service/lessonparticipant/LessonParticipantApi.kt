/*
 * Retrofit description of the lesson-participant endpoints under /api/lesson_participants. Every
 * call except getCancellationRefundEligibility sends the caller's role as the viewAs query
 * parameter. Each call returns Response, so an HTTP error status arrives as a Response to check
 * with isSuccessful and not as an exception; network failures still throw. Request bodies are
 * plain maps, and @JvmSuppressWildcards keeps their Java type as Map<String, Object>, because
 * Retrofit rejects parameter types that contain wildcards.
 */
package com.quavavex.service.lessonparticipant

import com.quavavex.service.core.QuavavexResponse
import java.time.Instant
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LessonParticipantApi {

    /**
     * Example: id "42" as student gives GET /api/lesson_participants/42?viewAs=student. The id is
     * percent-encoded as a single path segment.
     */
    @GET("/api/lesson_participants/{id}")
    suspend fun getById(
        @Path("id") lessonParticipantId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * A query, sent as a POST the way the generic calls send theirs; the body is {"ids": [...]}.
     */
    @POST("/api/lesson_participants?__http_method=GET")
    suspend fun getByIds(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<Map<String, LessonParticipant>>>

    /**
     * Uses the same URL as getByIds, but the caller supplies the whole filter map and the result
     * comes back as a list.
     */
    @POST("/api/lesson_participants?__http_method=GET")
    suspend fun getMany(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<LessonParticipant>>>

    @POST("/api/lesson_participants")
    suspend fun post(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * viewAs follows the path, for example PUT /api/lesson_participants/42?viewAs=tutor, with the
     * map as the body.
     */
    @PUT("/api/lesson_participants/{id}")
    suspend fun update(
        @Path("id") lessonParticipantId: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * The token comes back unwrapped, not inside QuavavexResponse.
     */
    @GET("/api/lesson_participants/{id}/token")
    suspend fun getToken(
        @Path("id") lessonParticipantId: String,
        @Query("viewAs") viewAs: String,
    ): Response<LessonParticipantToken>

    /**
     * One endpoint per target state: lobby, classroom, confirmed, cancelled, done.
     */
    @POST("/api/lesson_participants/{id}/transition_to_{state}")
    suspend fun transition(
        @Path("id") lessonParticipantId: String,
        @Path("state") state: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * lessonId goes as a query parameter next to viewAs, and no body is sent.
     */
    @POST("/api/lesson_participants/{id}/heartbeat")
    suspend fun heartbeat(
        @Path("id") lessonParticipantId: String,
        @Query("lessonId") lessonId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    @POST("/api/lesson_participants/{id}/refund")
    suspend fun refund(
        @Path("id") lessonParticipantId: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * Each list entry becomes its own lessonId[] parameter: ["a","b"] gives
     * lessonId[]=a&lessonId[]=b, with the brackets percent-encoded. An empty list sends no
     * lessonId[] parameter at all.
     */
    @GET("/api/lesson_participants/for_lessons")
    suspend fun forLessons(
        @Query("lessonId[]") lessonIds: List<String>,
        @Query("userId") userId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<LessonParticipant>>>

    /**
     * Retrofit turns the Instant into text using its string converters, and falls back to
     * toString() if none applies.
     */
    @POST("/api/lesson_participants/{id}/raise_hand")
    suspend fun raiseHand(
        @Path("id") lessonParticipantId: String,
        @Query("timestamp") timestamp: Instant,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    @POST("/api/lesson_participants/{id}/start_caption")
    suspend fun startCaption(
        @Path("id") lessonParticipantId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    @POST("/api/lesson_participants/{id}/stop_caption")
    suspend fun stopCaption(
        @Path("id") lessonParticipantId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<LessonParticipant>>

    /**
     * Unlike getToken, this result comes wrapped in the response envelope.
     */
    @GET("/api/lesson_participants/{id}/whiteboard_token")
    suspend fun getWhiteboardToken(
        @Path("id") lessonParticipantId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<WhiteboardParam>>

    /**
     * The only call without a viewAs parameter; the request carries nothing but the participant id
     * in the path.
     */
    @GET("/api/lesson_participants/{id}/cancellation_refund_eligibility")
    suspend fun getCancellationRefundEligibility(
        @Path("id") lessonParticipantId: String,
    ): Response<QuavavexResponse<CancellationRefundEligibilityResponse>>
}
