/*
 * Finds the id of the first question in the current question group and wraps it as a result, or
 * wraps null on the first page.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz

internal inline fun questionIdFor(
    pageIndex: Int,
    currentQuestionGroupIndex: Int,
    quizAndQuestions: Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>,
): Result<String?> {
    val (quiz, pronunciationQuestionGroups) = quizAndQuestions
    // The first page has no current question
    return (if (pageIndex == 0) {
        null
    } else {
        // This throws IndexOutOfBoundsException when currentQuestionGroupIndex is outside the
        // list, for example index 2 with two groups.
        val questionGroup =
            pronunciationQuestionGroups[currentQuestionGroupIndex]
        // An empty group also gives a null id. For example, pageIndex 3 with group index 1 gives
        // the first question id of group 1.
        questionGroup.skillQuestions.firstOrNull()
    })?.id.wrapInSuccess()
}
