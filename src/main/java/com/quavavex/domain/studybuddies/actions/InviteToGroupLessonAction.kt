/*
 * Sends a group-lesson invitation from the signed-in student to another student for a given
 * lesson. The sender's id is read from the first value of the session's display-user flow and
 * passed to the repository with the recipient and lesson ids; with no user there, an illegal-state
 * error result is returned and the repository is not called.
 */
package com.quavavex.domain.studybuddies.actions

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.studentgrouplessoninvitation.StudentGroupLessonInvitationRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.studentgrouplessoninvitation.StudentGroupLessonInvitation
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class InviteToGroupLessonAction
    @Inject
    internal constructor(
        private val studentGroupLessonInvitationRepository: StudentGroupLessonInvitationRepository,
        private val userSessionManager: UserSessionManager
    ) : Action<InviteToGroupLessonAction.Params, Result<StudentGroupLessonInvitation>> {

        // Bundles both ids because the Action interface accepts a single input value.
        data class Params(
            val recipientUserId: String,
            val lessonId: String
        )

        override suspend fun execute(params: Params): Result<StudentGroupLessonInvitation> {
            /**
             * Only the first emitted value is read; an empty flow or a null first value leaves
             * invitingStudent null.
             */
            val invitingStudent = userSessionManager.displayUserFlow.firstOrNull()?.userId
            return if (invitingStudent != null) {
                studentGroupLessonInvitationRepository.inviteToGroupLesson(
                    invitingStudent,
                    params.recipientUserId,
                    params.lessonId
                )
            } else {
                logAndGetIllegalStateError("User is not logged in")
            }
        }
    }
