/*
 * Holds the per-value step of the mapping flow. Each upstream string is paired with fixed params
 * and sent to createAndGrade, and the returned Result goes straight to the downstream collector.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import kotlinx.coroutines.flow.FlowCollector

internal class CreateSkillQuestionAnswerActionExecuteMapCollector(
    private val collector: FlowCollector<Result<SkillQuestionAnswer>>,
    private val action: CreateSkillQuestionAnswerAction,
    private val params: CreateSkillQuestionAnswerAction.Params,
) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Suspends until the repository answers; an exception thrown here is not wrapped in a
        // Result and escapes through the upstream collect call.
        val result = action.skillQuestionAnswerRepository.createAndGrade(
            value,
            params.skillQuestionId,
            params.skillQuestionGroupId,
            params.skillPracticeQuizId,
            params.studentAnswer,
        )

        // Exactly one Result per upstream value, in upstream order, including failure results.
        collector.emit(result)
    }
}
