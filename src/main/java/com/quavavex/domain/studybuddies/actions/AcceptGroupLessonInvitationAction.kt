/*
 * Accepts an invitation by handing its id straight to the repository's acceptInvitation.
 */
package com.quavavex.domain.studybuddies.actions

import com.quavavex.data.core.Result
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation
import javax.inject.Inject

/**
 * Accepts the invitation to a group lesson with the given id.
 */
class AcceptGroupLessonInvitationAction @Inject constructor(
    private val studentGroupLessonInvitationRepository: StudentGroupLessonInvitationRepository,
) : Action<String, Result<StudentGroupLessonInvitation>> {

    /**
     * The repository's result is returned unchanged. No dispatcher switch or further checks happen
     * here.
     */
    override suspend fun execute(params: String): Result<StudentGroupLessonInvitation> =
        studentGroupLessonInvitationRepository.acceptInvitation(params)
}
