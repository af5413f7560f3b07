/*
 * Wraps a flow of question-model results so that each successful result also carries the same quiz
 * next to its question list.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedQuizFlow(
    private val flow: Flow<Result<List<SkillQuestionDomainModel>>>,
    private val quiz: SkillPracticeQuiz
) : Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>> {
    override suspend fun collect(collector: FlowCollector<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>) {
        // Emits one element for each upstream element, in the same order, from the coroutine that
        // called collect.
        flow.collect {  skillQuestionDomainModels ->
            collector.emit(skillQuestionDomainModels.mapSuccess { Pair(quiz, it) })
        }
    }
}
