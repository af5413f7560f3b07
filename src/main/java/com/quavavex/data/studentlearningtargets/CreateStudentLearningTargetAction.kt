package com.quavavex.data.studentlearningtargets

import com.quavavex.data.core.Result
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.studentlearningtargets.StudentLearningTarget
import com.quavavex.service.studentlearningtargets.StudentLearningTargetRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class CreateStudentLearningTargetAction
@Inject
constructor(
    private val userSessionManager: UserSessionManager,
    internal val repository: StudentLearningTargetRepository,
) : Action<CreateStudentLearningTargetAction.Params, Result<StudentLearningTarget>> {
    data class Params(
        val learningTargets: List<StudentLearningTargetRequest.LearningTarget>,
        val versionToUpdate: Int
    )

    override suspend fun execute(params: Params): Result<StudentLearningTarget> {
        /**
         * Only the first display user id is used: first() stops collecting after it, so create
         * runs once, and the call suspends until an id is emitted. That id is sent as the
         * studentId; the signed-in user is the creator.
         */
        return userSessionManager.displayUserIdFlow().map { displayUserId ->
            repository.create(
                studentId = displayUserId,
                creatorId = userSessionManager.authUserFlow.value?.userId ?: displayUserId,
                learningTargets = params.learningTargets,
                versionToUpdate = params.versionToUpdate
            )
        }.first()
    }
}
