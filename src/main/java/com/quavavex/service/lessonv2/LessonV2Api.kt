/*
 * Declares the Retrofit endpoints for lessons_v2. Every call is a suspend function that returns
 * the raw Response, so callers check the HTTP status and read the body themselves. Most bodies
 * come wrapped in QuavavexResponse; the group-counts call is the exception. Any nullable query
 * argument passed as null is left out of the URL by Retrofit.
 */
package com.quavavex.service.lessonv2

import com.quavavex.service.core.QuavavexResponse
import java.time.Instant
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LessonV2Api {

    @GET("/api/lessons_v2/{lessonId}/video_session_id")
    suspend fun getVideoSessionId(
        @Path("lessonId") lessonId: String,
        @Query("viewAs") viewAs: String
    ): Response<QuavavexResponse<String?>>

    // get lesson allowable duration
    @GET("/api/lessons_v2/{lessonId}/allowable_duration_info")
    suspend fun getAllowableDurationInfo(
        @Path("lessonId") lessonId: String,
        @Query("tutorId") tutorId: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<AllowableDurationInfo?>>

    @POST("/api/lessons_v2/{lessonId}/assign_tutor")
    suspend fun assignTutor(
        @Path("lessonId") lessonId: String,
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): Response<QuavavexResponse<LessonV2?>>

    /**
     * forStudent and forStudentAndTutor call the same path and differ only in which query
     * parameters they send. A states list is sent as one repeated "state[]" parameter per element.
     */
    @GET("/api/lessons_v2")
    suspend fun forStudent(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
        @Query("minScheduledStartAt") minScheduledStartAt: Instant?,
        @Query("maxScheduledStartAt") maxScheduledStartAt: Instant?,
        @Query("isPublicGroup") isPublicGroup: Boolean?,
        @Query("state[]") states: List<String>?,
        @Query("studyBuddyId") studyBuddyId: String?,
        @Query("schedulingType") schedulingType: String?,
        @Query("limit") limit: Int?,
        @Query("sort") sort: Int?,
        @Query("includeCancelled") includeCancelled: Boolean?
    ): Response<QuavavexResponse<List<LessonV2>>>

    @GET("/api/lessons_v2")
    suspend fun forStudentAndTutor(
        @Query("viewAs") viewAs: String,
        @Query("studentId") studentId: String,
        @Query("tutorId") tutorId: String,
        @Query("state[]") states: List<String>?,
        @Query("limit") limit: Int?,
        @Query("sort") sort: Int?
    ): Response<QuavavexResponse<List<LessonV2>>>

    /**
     * This path has no "/api" prefix, and the response is not wrapped in QuavavexResponse.
     */
    @POST("/lesson_v2/available_group_counts_per_time")
    suspend fun getAvailableGroupCountsPerTime(
        @Body data: Map<String, @JvmSuppressWildcards Any?>
    ): Response<AvailableLessonsCounts>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
     * other paths start from the host root.
     */
    @GET("api/users/{userId}/get_available_lesson_lengths")
    suspend fun getAvailableLessonLengths(
        @Path("userId") userId: String,
    ): Response<QuavavexResponse<List<Int>?>>


    /**
     * numOptions is not nullable, so it is always sent.
     */
    @GET("/api/lessons_v2/{lessonId}/tutor_substitutes")
    suspend fun getTutorSubstitutesNoShow(
        @Path("lessonId") lessonId: String,
        @Query("numOptions") numOptions: Int
    ): Response<QuavavexResponse<List<String>?>>
}
