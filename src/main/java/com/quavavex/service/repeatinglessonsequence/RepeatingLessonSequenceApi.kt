/*
 * Retrofit endpoints for repeating lesson sequences. Each one suspends and returns the raw
 * Response, so callers check success before reading the QuavavexResponse body. Ids go in the path
 * and viewAs in the query, while the POST calls that carry fields send them as a map body, which
 * the converter configured on the Retrofit instance serializes.
 */
package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RepeatingLessonSequenceApi {

    @GET("/api/repeating_lesson_sequences/for_student")
    suspend fun forStudent(
        @Query("studentId") studentId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<RepeatingLessonSequence>>>

    /**
     * The {id} path segment is filled from lessonSequenceId, whatever the Kotlin parameter is
     * named.
     */
    @POST("/api/repeating_lesson_sequences/{id}/accept_request")
    suspend fun acceptRequest(
        @Path("id") lessonSequenceId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    @POST("/api/repeating_lesson_sequences/{id}/cancel_request")
    suspend fun cancelRequest(
        @Path("id") lessonSequenceId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    /**
     * Cancels the sequence's lessons from cancelStartingAt on (all of them without it).
     */
    @POST("/api/repeating_lesson_sequences/{id}/cancel_lessons")
    suspend fun cancelLessons(
        @Path("id") lessonSequenceId: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    @GET("/api/repeating_lesson_sequences/can_request")
    suspend fun canRequest(
        @Query("studentId") studentId: String,
        @Query("tutorId") tutorId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<CanRequestResult>>

    @POST("/api/repeating_lesson_sequences/request")
    suspend fun requestRepeatingLesson(
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<RepeatingLessonSequence>>

    /**
     * This POST sends no viewAs, unlike every other call in this interface.
     */
    @POST("/api/repeating_lesson_sequences/form_parameter_boundaries")
    suspend fun getFormParameterBoundaries(
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<FormParameterBoundaries>>
}
