/*
 * Declares the Retrofit calls for study-buddy invitations: three filtered lists, creation, and a
 * state change chosen by path, each sent with the viewAs query parameter.
 */
package com.quavavex.service.studybuddyinvitation

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StudyBuddyInvitationApi {

    /**
     * The invitations the user sent or received.
     */
    @GET("/api/study_buddy_invitations/for_user")
    suspend fun forUser(
        @Query("viewAs") viewAs: String,
        @Query("userId") userId: String,
        @Query("state") state: String?,
        @Query("lessonId") lessonId: String?,
    ): Response<QuavavexResponse<List<StudyBuddyInvitation>>>

    /**
     * The invitations between any two of the participants.
     */
    @GET("/api/study_buddy_invitations/for_participants")
    suspend fun forParticipants(
        @Query("viewAs") viewAs: String,
        @Query("participantId[]") participantIds: List<String>,
    ): Response<QuavavexResponse<List<StudyBuddyInvitation>>>

    /**
     * Lists the invitations sent to one recipient, optionally narrowed to a single state string
     * such as "pending".
     */
    @GET("/api/study_buddy_invitations/for_recipient")
    suspend fun forRecipient(
        @Query("viewAs") viewAs: String,
        @Query("recipientUserId") recipientUserId: String,
        @Query("state") state: String?,
    ): Response<QuavavexResponse<List<StudyBuddyInvitation>>>

    /**
     * The map is serialized as the JSON body, and the service fills it with senderUserId and
     * recipientUserId.
     */
    @POST("/api/study_buddy_invitations")
    suspend fun invite(
        @Query("viewAs") viewAs: String,
        @Body data: Map<String, String>,
    ): Response<QuavavexResponse<StudyBuddyInvitation>>

    /**
     * action is one of confirm, undo_invite, opt_out, undo_opt_out.
     */
    @POST("/api/study_buddy_invitations/{id}/{action}")
    suspend fun transition(
        @Path("id") id: String,
        @Path("action") action: String,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<StudyBuddyInvitation>>
}
