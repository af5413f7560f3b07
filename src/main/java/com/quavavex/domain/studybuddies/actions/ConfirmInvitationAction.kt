/*
 * Confirms an invitation by handing its id straight to the repository's confirmInvitation.
 */
package com.quavavex.domain.studybuddies.actions

import com.quavavex.data.core.Result
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import javax.inject.Inject

/**
 * Confirms the study buddy invitation with the given id.
 */
class ConfirmInvitationAction @Inject constructor(
    private val studyBuddyInvitationRepository: StudyBuddyInvitationRepository,
) : Action<String, Result<StudyBuddyInvitation>> {

    /**
     * The result comes back unchanged, and no work is done in this class.
     */
    override suspend fun execute(params: String): Result<StudyBuddyInvitation> =
        studyBuddyInvitationRepository.confirmInvitation(params)
}
