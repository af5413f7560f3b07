package com.quavavex.domain.studybuddies.actions

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

/**
 * Action that allows a student to invite another student to be a study buddy.
 * 
 * This action creates a new invitation from the logged-in user to the recipient.
 */
class InviteStudyBuddyAction
    @Inject
    internal constructor(
        private val studyBuddyInvitationRepository: StudyBuddyInvitationRepository,
        private val userSessionManager: UserSessionManager
    ) : Action<String, Result<StudyBuddyInvitation>> {
        /**
         * Invites a student to be a study buddy.
         * 
         * @param recipientUserId The ID of the student to invite
         * @return The created invitation
         */
        override suspend fun execute(recipientUserId: String): Result<StudyBuddyInvitation> {
            // Only the first emitted user is read. A flow that completes empty, a null user or a
            // null userId all lead to the not-logged-in branch.
            val invitingStudent = userSessionManager.displayUserFlow.firstOrNull()?.userId
            return if (invitingStudent != null) {
                studyBuddyInvitationRepository.invite(
                    invitingStudent,
                    recipientUserId
                )
            } else {
                // With no sender known, no invitation request is made and the logged error becomes
                // the result.
                logAndGetIllegalStateError("User is not logged in")
            }
        }
    }
