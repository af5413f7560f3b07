/*
 * Adapts each incoming value, cast to a result of question models, by mapping its success with
 * quizDomainModelMapper built from the held quiz. It then emits the mapped result to the
 * downstream collector.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.FlowCollector

private class SkillPracticeQuizAndDomainModelsMapper<T>(
  private val collector: FlowCollector<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
  private val skillPracticeQuiz: SkillPracticeQuiz,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    collector.emit(
      (value as Result<List<SkillQuestionDomainModel>>).mapSuccess(
        quizDomainModelMapper(
          skillPracticeQuiz = skillPracticeQuiz,
        ),
      ),
    )
  }
}
