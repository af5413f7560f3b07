package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.data.skillpracticequiz.skillpracticequiz.SkillPracticeQuizRepository
import com.quavavex.domain.core.Action
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import javax.inject.Inject

/**
 * Marks the quiz with the given id complete; the answer holds its score.
 */
class CompleteSkillPracticeQuizAction @Inject constructor(
    private val skillPracticeQuizRepository: SkillPracticeQuizRepository,
) : Action<String, Result<SkillPracticeQuiz>> {

    override suspend fun execute(params: String): Result<SkillPracticeQuiz> =
        skillPracticeQuizRepository.complete(params)
}
