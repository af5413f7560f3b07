/*
 * Completes a student learning target by handing the params' id and index unchanged to the
 * repository's markComplete, then returns the repository's Result, success or failure, as is
 * without further handling.
 */
package com.quavavex.data.studentlearningtargets

import com.quavavex.data.core.Result
import com.quavavex.domain.core.Action
import com.quavavex.service.studentlearningtargets.StudentLearningTarget

import javax.inject.Inject

class MarkCompleteStudentLearningTargetAction @Inject constructor(
    private val repository: StudentLearningTargetRepository,
) : Action<MarkCompleteStudentLearningTargetAction.Params, Result<StudentLearningTarget>> {
    override suspend fun execute(params: Params): Result<StudentLearningTarget> =
        repository.markComplete(params.id, params.index)

    data class Params(val id: String, val index: Int)
}
