/*
 * Emits into the collector every value of the flow built by data.flatMapToFlow, whose block calls
 * skillPracticeQuizAndDomainModels with the held model. emitAll suspends until that flow
 * completes.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class SkillPracticeInitializeFlatMapLatest(
  private val model: SkillPracticeSubViewModel,
) {
  suspend operator fun invoke(
    collector: FlowCollector<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
    data: Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>,
  ) = collector.emitAll(
    data.flatMapToFlow {
      skillPracticeQuizAndDomainModels(
        model = model,
      )
    },
  )
}
