/*
 * Declares the Retrofit calls for student group-lesson invitations: a create-or-fetch call, accept
 * and decline on one invitation by id, and list lookups by recipient or by sender. Every call
 * sends the viewAs query parameter. Each returns the Retrofit Response itself, so callers can
 * check the HTTP status before reading the QuavavexResponse body.
 */
package com.quavavex.service.studentgrouplessoninvitation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StudentGroupLessonInvitationApi {

    /**
     * Returns the sender's invitation of the recipient to the lesson, creating it if there is none.
     */
    @POST("/api/student_group_lesson_invitations/get_or_create")
    suspend fun getOrCreate(
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, @JvmSuppressWildcards Any>,
    ): Response<QuavavexResponse<StudentGroupLessonInvitation>>

    /**
     * The id goes into the URL path. Accept and decline differ only in the last path segment.
     */
    @POST("/api/student_group_lesson_invitations/{id}/accept")
    suspend fun acceptInvitation(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentGroupLessonInvitation>>

    @POST("/api/student_group_lesson_invitations/{id}/decline")
    suspend fun declineInvitation(
        @Path("id") id: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudentGroupLessonInvitation>>

    /**
     * Retrofit leaves out a query parameter whose value is null. With a null lessonId, the request
     * therefore carries only viewAs and recipientUserId.
     */
    @GET("/api/student_group_lesson_invitations/for_recipient")
    suspend fun forRecipient(
        @Query("viewAs") viewAs: String,
        @Query("recipientUserId") recipientUserId: String,
        @Query("lessonId") lessonId: String?,
    ): Response<QuavavexResponse<List<StudentGroupLessonInvitation>>>

    @GET("/api/student_group_lesson_invitations/for_sender")
    suspend fun forSender(
        @Query("viewAs") viewAs: String,
        @Query("senderUserId") senderUserId: String,
    ): Response<QuavavexResponse<List<StudentGroupLessonInvitation>>>
}
