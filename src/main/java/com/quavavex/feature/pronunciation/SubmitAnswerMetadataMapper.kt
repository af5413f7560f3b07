package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz

/**
 * Resolves the first question of the [SkillQuestionDomainModel] at [currentQuestionGroupIndex]
 * and wraps the metadata needed to submit an answer for it.
 */
internal class SubmitAnswerMetadataMapper() {

    /** Uses [currentQuestionGroupIndex] as an index into [Pair.second]. */
    suspend operator fun invoke(
        currentQuestionGroupIndex: Int,
        result: Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>
    ): Result<SubmitAnswerMetadata> {
        return result.flatMapSuccess {
            val (quiz, questionGroups) = it
            // An out-of-range index throws IndexOutOfBoundsException here rather than producing an
            // error Result.
            val questionGroup = questionGroups[currentQuestionGroupIndex]
            // Only the first question of the group is used; an empty group becomes an
            // IllegalStateError instead of throwing.
            val question = questionGroup.skillQuestions.firstOrNull()
                ?: return@flatMapSuccess Result.IllegalStateError(
                    message = "domain model has no questions"
                )

            SubmitAnswerMetadata(
                skillQuestionId = question.id,
                skillQuestionGroupId = questionGroup.skillQuestionGroup.id,
                skillPracticeQuizId = quiz.id,
                prompt = question.prompt
            ).wrapInSuccess()
        }
    }
}
