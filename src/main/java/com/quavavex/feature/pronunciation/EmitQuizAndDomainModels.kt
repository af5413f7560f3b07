/*
 * Turns a quiz result into a flow of quiz-and-question pairs and emits every element of that flow
 * to the given collector.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun PronunciationPracticeSubViewModel.emitQuizAndDomainModels(
    collector: FlowCollector<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
    result: Result<SkillPracticeQuiz>,
) {
    // The quiz inside the result goes to quizAndDomainModels, and emitAll then forwards each pair
    // that flow produces.
    result.flatMapToFlow { quiz ->
        quizAndDomainModels(quiz)
    }.let { flow ->
        collector.emitAll(flow)
    }
}
