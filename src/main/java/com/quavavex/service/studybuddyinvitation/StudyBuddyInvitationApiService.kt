/*
 * Gives callers a typed front for the invitation endpoints. Callers pass State enums and separate
 * user ids, and the implementation turns these into wire strings, a body map or an action path
 * segment.
 */
package com.quavavex.service.studybuddyinvitation

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudyBuddyInvitationApiService : GettableApiService<StudyBuddyInvitation> {

    override val modelClass: Class<StudyBuddyInvitation>
        get() = StudyBuddyInvitation::class.java

    /**
     * Matches the path segment used by every endpoint in StudyBuddyInvitationApi.
     */
    override val endpointName: String
        get() = "study_buddy_invitations"

    suspend fun forUser(
        viewAs: String,
        userId: String,
        state: StudyBuddyInvitation.State?,
        lessonId: String?,
    ): Response<QuavavexResponse<List<StudyBuddyInvitation>>>

    suspend fun forParticipants(viewAs: String, participantIds: List<String>): Response<QuavavexResponse<List<StudyBuddyInvitation>>>

    suspend fun forRecipient(
        viewAs: String,
        recipientUserId: String,
        state: StudyBuddyInvitation.State?,
    ): Response<QuavavexResponse<List<StudyBuddyInvitation>>>

    suspend fun invite(viewAs: String, senderUserId: String, recipientUserId: String): Response<QuavavexResponse<StudyBuddyInvitation>>

    /**
     * Each of the four transition methods takes the invitation id first and the acting viewAs
     * second, and yields the invitation the server sends back.
     */
    suspend fun confirmInvitation(id: String, viewAs: String): Response<QuavavexResponse<StudyBuddyInvitation>>

    suspend fun undoInvite(id: String, viewAs: String): Response<QuavavexResponse<StudyBuddyInvitation>>

    suspend fun optOut(id: String, viewAs: String): Response<QuavavexResponse<StudyBuddyInvitation>>

    suspend fun undoOptOut(id: String, viewAs: String): Response<QuavavexResponse<StudyBuddyInvitation>>
}
