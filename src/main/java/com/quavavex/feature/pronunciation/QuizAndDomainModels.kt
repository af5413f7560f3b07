/*
 * Asks the loader for the question models of a quiz's question-group ids, then returns a flow that
 * pairs each result with that quiz.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.Flow

internal suspend inline fun PronunciationPracticeSubViewModel.quizAndDomainModels(quiz: SkillPracticeQuiz):
    Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>> {
    val flow =
        skillQuestionDomainModelDataLoader.load(
            quiz.skillQuestionGroupIds.toList(),
            false
        )
    // This only collects the loader flow when the returned flow is itself collected.
    return MappedQuizFlow(
        flow = flow,
        quiz = quiz
    )
}
