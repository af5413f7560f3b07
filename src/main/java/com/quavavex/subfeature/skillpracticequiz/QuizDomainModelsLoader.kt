/*
 * Loads the question domain models for a quiz's question group ids through the view model's
 * loader, and wraps the resulting flow so its results carry the quiz. An instance serves as a
 * suspending function from quiz to flow.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.Flow

class QuizDomainModelsLoader(
    private val viewModel: SkillPracticeSubViewModel
) : suspend (SkillPracticeQuiz) -> Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>> {

    override suspend fun invoke(
        quiz: SkillPracticeQuiz
    ): Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>> {
        val flow = viewModel.skillQuestionDomainModelDataLoader.load(
            quiz.skillQuestionGroupIds.toList(),
            false
        )
        // The quiz is captured here so every downstream result can be paired with it.
        return QuizWithDomainModelsFlow(flow, quiz)
    }
}
