package com.quavavex.domain.studybuddies.actions

import com.quavavex.data.core.Result
import com.quavavex.data.studybuddyinvitation.StudyBuddyInvitationRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.studybuddyinvitation.StudyBuddyInvitation
import javax.inject.Inject

/**
 * Restores the study buddy pairing that the invitation with the given id had ended.
 */
class UndoOptOutAction @Inject constructor(
    private val studyBuddyInvitationRepository: StudyBuddyInvitationRepository,
) : Action<String, Result<StudyBuddyInvitation>> {

    override suspend fun execute(params: String): Result<StudyBuddyInvitation> =
        studyBuddyInvitationRepository.undoOptOut(params)
}
