/*
 * Implements the invitation service by reshaping arguments for StudyBuddyInvitationApi. Enums
 * become their value strings, the two user ids become a body map, and each transition method
 * supplies a fixed action word.
 */
package com.quavavex.service.studybuddyinvitation

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class StudyBuddyInvitationApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studyBuddyInvitationApi: StudyBuddyInvitationApi,
) : StudyBuddyInvitationApiService {

    /**
     * state?.value turns State.OPTED_OUT into "opted_out". A null state stays null, so Retrofit
     * drops the state parameter.
     */
    override suspend fun forUser(viewAs: String, userId: String, state: StudyBuddyInvitation.State?, lessonId: String?) =
        studyBuddyInvitationApi.forUser(viewAs, userId, state?.value, lessonId)

    override suspend fun forParticipants(viewAs: String, participantIds: List<String>) =
        studyBuddyInvitationApi.forParticipants(viewAs, participantIds)

    override suspend fun forRecipient(viewAs: String, recipientUserId: String, state: StudyBuddyInvitation.State?) =
        studyBuddyInvitationApi.forRecipient(viewAs, recipientUserId, state?.value)

    /**
     * The keys are the companion constants, which equal StudyBuddyInvitation's property names. For
     * example, sender "u1" and recipient "u2" give the body
     * {"senderUserId":"u1","recipientUserId":"u2"}.
     */
    override suspend fun invite(viewAs: String, senderUserId: String, recipientUserId: String) =
        studyBuddyInvitationApi.invite(
            viewAs,
            mapOf(SENDER_USER_ID to senderUserId, RECIPIENT_USER_ID to recipientUserId),
        )

    /**
     * The action string becomes the last path segment, so confirmInvitation("i1", v) posts to
     * /api/study_buddy_invitations/i1/confirm. A misspelled action still compiles.
     */
    override suspend fun confirmInvitation(id: String, viewAs: String) =
        studyBuddyInvitationApi.transition(id, "confirm", viewAs)

    override suspend fun undoInvite(id: String, viewAs: String) =
        studyBuddyInvitationApi.transition(id, "undo_invite", viewAs)

    override suspend fun optOut(id: String, viewAs: String) =
        studyBuddyInvitationApi.transition(id, "opt_out", viewAs)

    override suspend fun undoOptOut(id: String, viewAs: String) =
        studyBuddyInvitationApi.transition(id, "undo_opt_out", viewAs)

    private companion object {
        const val SENDER_USER_ID = "senderUserId"
        const val RECIPIENT_USER_ID = "recipientUserId"
    }
}
