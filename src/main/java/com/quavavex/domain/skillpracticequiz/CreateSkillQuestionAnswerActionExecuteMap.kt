/*
 * A cold flow that does nothing until collected; each collection then collects the upstream string
 * flow and turns every value into a call to the repository's createAndGrade with the same params,
 * emitting each returned Result downstream.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each user id emitted by the upstream flow to a created and graded answer.
internal class CreateSkillQuestionAnswerActionExecuteMap(
    private val flow: Flow<String>,
    private val action: CreateSkillQuestionAnswerAction,
    private val params: CreateSkillQuestionAnswerAction.Params,
) :
    Flow<Result<SkillQuestionAnswer>> {

    /**
     * A fresh collector is built on every collect call, so collecting this flow twice re-runs the
     * upstream and repeats the repository calls.
     */
    override suspend fun collect(collector: FlowCollector<Result<SkillQuestionAnswer>>) {
        // Runs in the caller's coroutine: the upstream waits while each value is graded and
        // emitted downstream.
        flow.collect(
            CreateSkillQuestionAnswerActionExecuteMapCollector(
                collector,
                action,
                params
            )
        )
    }
}
