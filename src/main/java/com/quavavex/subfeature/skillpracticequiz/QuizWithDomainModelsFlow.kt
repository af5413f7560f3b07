/*
 * Cold flow adapter whose results pair a fixed quiz with a question list. Collecting it collects
 * the upstream question-list flow through a collector that holds the quiz and the downstream
 * collector.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuizWithDomainModelsFlow(
    private val flow: Flow<Result<List<SkillQuestionDomainModel>>>,
    private val quiz: SkillPracticeQuiz
) : Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>> {

    override suspend fun collect(
        collector: FlowCollector<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>
    ) {
        // Each collection starts a fresh upstream collection, because this flow keeps no cached
        // values.
        flow.collect(QuizMappingCollector(collector, quiz))
    }
}
