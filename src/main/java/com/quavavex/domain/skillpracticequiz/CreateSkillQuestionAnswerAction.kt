/*
 * Grades one answer by handing the display user id flow, this action and the params to
 * CreateSkillQuestionAnswerActionExecuteMap, then taking the first value it emits.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.data.skillpracticequiz.skillquestionanswer.SkillQuestionAnswerRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.StudentAnswer
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Sends the display user's answer to one question and returns it graded.
 */
class CreateSkillQuestionAnswerAction @Inject constructor(
    internal val skillQuestionAnswerRepository: SkillQuestionAnswerRepository,
    private val userSessionManager: UserSessionManager,
) : Action<CreateSkillQuestionAnswerAction.Params, Result<SkillQuestionAnswer>> {

    /**
     * The action passes itself in, and its repository is internal rather than private, so code
     * elsewhere in the module can reach it. Execution suspends until the helper's flow emits once.
     */
    override suspend fun execute(params: Params): Result<SkillQuestionAnswer> =
        CreateSkillQuestionAnswerActionExecuteMap(userSessionManager.displayUserIdFlow(), this, params).first()

    /**
     * Identifies the question by its own id, the id of its group and the id of its quiz, together
     * with the student's answer.
     */
    data class Params(
        val skillQuestionId: String,
        val skillQuestionGroupId: String,
        val skillPracticeQuizId: String,
        val studentAnswer: StudentAnswer,
    )
}
