package com.quavavex.data.studentlearningtargets

import com.quavavex.data.core.Result
import com.quavavex.domain.core.Action
import com.quavavex.service.studentlearningtargets.StudentLearningTarget
import javax.inject.Inject

/**
 * Accepts one suggested target; the id goes to the repository unchanged, and its Result is
 * returned as is.
 */
class AcceptStudentLearningTargetAction @Inject constructor(
    private val repository: StudentLearningTargetRepository,
) : Action<AcceptStudentLearningTargetAction.Params, Result<StudentLearningTarget>> {
    override suspend fun execute(params: Params): Result<StudentLearningTarget> = repository.accept(params.id)

    data class Params(val id: String)
}
