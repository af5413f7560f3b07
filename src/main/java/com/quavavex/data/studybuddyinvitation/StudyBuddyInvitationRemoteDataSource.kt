/*
 * Remote contract for study buddy invitations: queries by user, by participants or by recipient,
 * and the calls that act on one invitation (invite, confirm, undo the invite, opt out, undo the
 * opt-out), each yielding an invitation.
 */
package com.quavavex.data.studybuddyinvitation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation

abstract class StudyBuddyInvitationRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, StudyBuddyInvitation, ApiRequestData>(errorHandler) {
    /**
     * A null state or lessonId is passed through as it is; the implementation hands both to the
     * API service unchanged.
     */
    abstract suspend fun forUser(
        userId: String,
        state: StudyBuddyInvitation.State?,
        lessonId: String?,
    ): Result<List<StudyBuddyInvitation>>

    abstract suspend fun forParticipants(participantIds: List<String>): Result<List<StudyBuddyInvitation>>

    abstract suspend fun forRecipient(
        recipientUserId: String,
        state: StudyBuddyInvitation.State?,
    ): Result<List<StudyBuddyInvitation>>

    /**
     * Takes the two user ids; the later calls act on the id of an invitation.
     */
    abstract suspend fun invite(senderUserId: String, recipientUserId: String): Result<StudyBuddyInvitation>

    abstract suspend fun confirmInvitation(id: String): Result<StudyBuddyInvitation>

    abstract suspend fun undoInvite(id: String): Result<StudyBuddyInvitation>

    abstract suspend fun optOut(id: String): Result<StudyBuddyInvitation>

    abstract suspend fun undoOptOut(id: String): Result<StudyBuddyInvitation>
}
