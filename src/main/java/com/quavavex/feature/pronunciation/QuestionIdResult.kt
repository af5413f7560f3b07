/*
 * Finds the question id for a page from a quiz-and-questions result that is already loaded, and
 * chains it on with flatMapSuccess.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.data.core.flatMapSuccess
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz

internal suspend inline fun PronunciationPracticeSubViewModel.questionIdResult(
    pageIndex: Int,
    currentQuestionGroupIndex: Int,
    result: Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>
) = result
    .flatMapSuccess {
        // Given the unwrapped pair, the wrapped id from questionIdFor becomes the chained result.
        questionIdFor(pageIndex, currentQuestionGroupIndex, it)
    }
