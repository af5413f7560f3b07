/*
 * Turns a loaded quiz and its questions into the modal UI state. The state holds UI models for all
 * questions, a button label and a click action for the current question. The action either checks
 * the current answer in a new coroutine or moves to the next question. The outcome depends on
 * whether an answer is already recorded for that question.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.common.R as CambResources
import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SkillPracticeInitializeResultMapper(
  private val model: SkillPracticeSubViewModel,
  private val scope: CoroutineScope,
) {
  /**
   * The success pair is destructured and rebuilt for buildUiState, along with the caller's
   * session, answers, index and review flag.
   */
  suspend operator fun invoke(
    data: Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>,
    sessionId: String?,
    questionAnswers: Map<String, SkillQuestionAnswer>,
    currentQuestionIndex: Int,
    isReviewMode: Boolean,
  ): Result<SkillPracticeModalUiState> =
    data.mapSuccess { (quiz, questions) ->
      buildUiState(
        currentQuestionIndex,
        questionAnswers,
        sessionId,
        model,
        isReviewMode,
        scope,
        Pair(quiz, questions),
      )
    }
}

private fun buildUiState(
  currentQuestionIndex: Int,
  questionAnswers: Map<String, SkillQuestionAnswer>,
  sessionId: String?,
  model: SkillPracticeSubViewModel,
  isReviewMode: Boolean,
  scope: CoroutineScope,
  data: Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>,
): SkillPracticeModalUiState {
  val (quiz, questions) = data
  val uiQuestions =
    questions.map { domainModel ->
      model.toUiState(domainModel, sessionId, currentQuestionIndex, quiz, questionAnswers)
    }

  // currentQuestionIndex must be within 0 until questions.size; with three questions, index 3
  // throws IndexOutOfBoundsException.
  val questionDomainModel = questions[currentQuestionIndex]
  // The answer is looked up by the id of the question's first skill question, so first() throws if
  // skillQuestions is empty; null means unanswered.
  val questionAnswer = questionAnswers[questionDomainModel.skillQuestions.first().id]
  val ctaLabel =
    if (questionAnswer == null) {
      model.resourceManager.getString(CambResources.string.check_answer)
    } else {
      model.resourceManager.getString(CambResources.string.continue_label)
    }
  // Unanswered question: check the answer; answered question: move on to the next one.
  val action: () -> Unit = {
    if (questionAnswer == null) {
      model.logger?.logAnswerCheck(currentQuestionIndex)
      // The check suspends, but the click lambda does not, so it runs as a new coroutine in the
      // given scope.
      scope.launch {
        skillPracticeAnswerCheck(
          model = model,
          sessionId = sessionId,
          question = questionDomainModel,
          quiz = quiz,
        )
      }
    } else {
      model.incrementQuestion(quiz)
    }
  }

  // The third flag is true only when a session id is present.
  return SkillPracticeModalUiState(
    false,
    uiQuestions.toImmutableList(),
    currentQuestionIndex,
    sessionId != null,
    isReviewMode,
    ctaLabel,
    action,
  )
}
