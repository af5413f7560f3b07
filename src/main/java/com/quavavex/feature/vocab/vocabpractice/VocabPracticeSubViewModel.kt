/*
 * Runs a vocabulary practice modal. It creates a practice quiz from the string passed to
 * initialize, loads the quiz's question groups with their options shuffled, and combines that with
 * four local state flows (selected option, graded answers, current group index, in-progress flag)
 * into one VocabPracticeModalUiState. Callbacks inside that state write back to the local flows,
 * so the combine runs again and publishes a fresh state. Each group's button first submits and
 * grades the selected option, then moves on, and it calls the router once the last group is done.
 */
package com.quavavex.feature.vocab.vocabpractice

import com.quavavex.analytics.logging.LoggingManager
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.tags.SurfaceTag
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.core.SubViewModel
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader
import com.quavavex.feature.vocab.LoggingTags
import com.quavavex.feature.vocab.VocabRouter
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion
import com.quavavex.service.skillpracticequiz.skillquestionanswer.MultipleChoiceAnswerDetails
import com.quavavex.service.skillpracticequiz.skillquestionanswer.MultipleChoiceStudentAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.utils.ResourceManager
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class VocabPracticeSubViewModel @Inject constructor(
    private val skillQuestionDomainModelDataLoader: SkillQuestionDomainModelDataLoader,
    private val createSkillPracticeQuizAction: CreateSkillPracticeQuizAction,
    private val createSkillQuestionAnswerAction: CreateSkillQuestionAnswerAction,
    private val resourceManager: ResourceManager,
    private val router: VocabRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val loggingManager: LoggingManager,
) :
    SubViewModel<String, VocabPracticeModalUiState> {

    /**
     * Holds the coroutine that collects the combined flow, so that reset can cancel it before a
     * new initialize starts another collector.
     */
    private var job: Job? = null

    /**
     * The value stays at loading until the first successful result is built, because non-success
     * results are filtered out before they reach this flow.
     */
    private val _uiState = MutableStateFlow(
        VocabPracticeModalUiState(
            isLoading = true,
        )
    )

    override val uiState: StateFlow<VocabPracticeModalUiState> = _uiState.asStateFlow()

    /**
     * The option the student tapped for the current group. Null means nothing is picked, and it is
     * cleared when the student advances.
     */
    private val selectedAnswer = MutableStateFlow<String?>(null)
    /**
     * Graded answers keyed by skill question id. Having an entry is what switches a question from
     * check mode to continue mode.
     */
    private val studentAnswerByQuestionId = MutableStateFlow<Map<String, SkillQuestionAnswer>>(emptyMap())
    /**
     * Zero-based position, used both into the loaded domain models and into the quiz's group ids.
     */
    private val currentQuestionGroupIndex = MutableStateFlow(0)
    private val actionInProgress = MutableStateFlow(false)

    override fun initialize(viewModelScope: CoroutineScope, params: String) {
        // Reset runs first so that a repeated initialize cancels the earlier collector and clears
        // answers, the index and the selection.
        reset()
        job = viewModelScope.launch {
            // The quiz is created once, and transformLatest then switches to the loader's flow.
            // Options are shuffled on each loader emission, not on local state changes, so tapping
            // an option keeps the order. A change to any of the five sources rebuilds every
            // question state.
            val uiStateFlow = combine(
                flowOf(createSkillPracticeQuizAction.execute(params)).transformLatest { quizResult ->
                    emitAll(
                        quizResult.flatMapToFlow { quiz ->
                            skillQuestionDomainModelDataLoader
                                .load(quiz.skillQuestionGroupIds.toList(), false)
                                .map { domainModelsResults ->
                                    domainModelsResults.mapSuccess { domainModels ->
                                        quiz to domainModels.map { domainModel ->
                                            domainModel
                                                .withShuffledQuestionOptions()
                                        }
                                    }
                                }
                        },
                    )
                },
                selectedAnswer,
                studentAnswerByQuestionId,
                currentQuestionGroupIndex,
                actionInProgress,
            ) { result, answer, answerLookup, index, inProgress ->
                result.mapSuccess { (quiz, domainModels) ->
                    val questions = domainModels.map { domainModel ->
                        domainModel.toUiState(answer, index, quiz, answerLookup)
                    }
                    // NOTE: Domain model structure allows for multiple skill questions in one group,
                    // but this feature presents each domain as having one question. The state here
                    // reflects the normal one question per group.
                    val domainModel = domainModels[index]
                    // Only the group's first question is looked up. A missing entry means the
                    // answer has not been checked yet, which drives both the button label and the
                    // click branch below.
                    val answerForQuestion = answerLookup[domainModel.skillQuestions.first().id]
                    VocabPracticeModalUiState(
                        isLoading = false,
                        questions = questions.toImmutableList(),
                        currentIndex = index,
                        isNextEnabled = answer != null,
                        actionInProgress = inProgress,
                        button = if (answerForQuestion == null) {
                            // Example: at index 0 with "cat" selected and no graded entry, the
                            // button shows the check-answer label and Next is enabled. After a
                            // successful submit the map gains an entry, the combine re-emits, and
                            // the label becomes continue.
                            resourceManager.getString(R.string.check_answer)
                        } else {
                            resourceManager.getString(R.string.continue_label)
                        },
                        onButtonClick = {
                            if (answerForQuestion == null) {
                                logAnswerCheck(index)
                                // The submit is launched in viewModelScope rather than in the
                                // collection job, so reset cancelling that job does not stop a
                                // request already in flight.
                                viewModelScope.launch {
                                    answerQuestion(answer, domainModel, quiz)
                                }
                            } else {
                                // The lambda captures quiz from this emission, which is used to
                                // detect the last group.
                                incrementQuestion(quiz)
                            }
                        },
                    )
                }
            }.filterIsInstance<Result.Success<VocabPracticeModalUiState>>().onEach {
                _uiState.value = it.data
            }
                .flowOn(dispatcherProvider.default())
            // Collection runs as a child of the job coroutine, so job.cancel stops the state
            // updates.
            uiStateFlow.launchIn(this)

        }
    }

    private fun logAnswerCheck(cardIndex: Int) {
        // The card index is the current group index sent as a string.
        loggingManager.logOnClick(
            name = LoggingTags.CHECK_ANSWER_BUTTON,
            surface = SurfaceTag.VOCABULARY_PRACTICE,
            metadata = LoggingMetadata().cardIndex(cardIndex.toString()),
        )
    }

    private fun logOptionClick(cardIndex: Int) {
        loggingManager.logOnClick(
            name = LoggingTags.VOCABULARY_PRACTICE_CARD,
            surface = SurfaceTag.VOCABULARY_PRACTICE,
            metadata = LoggingMetadata().cardIndex(cardIndex.toString()),
        )
    }

    private suspend fun answerQuestion(
        studentAnswer: String?,
        domainModel: SkillQuestionDomainModel,
        quiz: SkillPracticeQuiz,
    ) {
        // A null selection only logs and returns, so actionInProgress is never set for it.
        if (studentAnswer == null) {
            Timber.e("Student answer is null or empty when answering question")
            return
        }
        // The flag is set for the length of the request and flows into the UI state through the
        // combine.
        actionInProgress.value = true
        val params = CreateSkillQuestionAnswerAction.Params(
            skillQuestionId = domainModel.skillQuestions.first().id,
            skillQuestionGroupId = domainModel.skillQuestionGroup.id,
            skillPracticeQuizId = quiz.id,
            studentAnswer = MultipleChoiceStudentAnswer(
                answerType = AnswerType.MULTIPLE_CHOICE,
                answerDetails = MultipleChoiceAnswerDetails(
                    option = studentAnswer,
                ),
            ),
        )
        val result = createSkillQuestionAnswerAction.execute(params)
        // On a failed result the map is unchanged, so the button stays in check mode and the
        // student can retry.
        if (result is Result.Success) {
            studentAnswerByQuestionId.update { answers ->
                answers + (domainModel.skillQuestions.first().id to result.data)
            }
        }
        actionInProgress.value = false
    }

    private fun incrementQuestion(quiz: SkillPracticeQuiz) {
        // Example: with five group ids, lastIndex is 4. A click at index 4 routes to completion
        // and leaves the index at 4. A click at index 2 moves to 3 and clears the selection.
        if (currentQuestionGroupIndex.value == quiz.skillQuestionGroupIds.lastIndex) {
            router.onQuizComplete(quiz.id)
            return
        }
        currentQuestionGroupIndex.value = currentQuestionGroupIndex.value + 1
        selectedAnswer.value = null
    }

    /**
     * Puts every local flow back to its starting value so a new quiz starts at group 0 with
     * nothing selected or graded.
     */
    private fun reset() {
        job?.cancel()
        job = null
        currentQuestionGroupIndex.value = 0
        studentAnswerByQuestionId.value = emptyMap()
        selectedAnswer.value = null
        actionInProgress.value = false
    }

    private fun SkillQuestionDomainModel.toUiState(
        selectedAnswer: String?,
        currentQuestionIndex: Int,
        quiz: SkillPracticeQuiz,
        studentAnswerByQuestionId: Map<String, SkillQuestionAnswer>,
    ): VocabQuestionUiState {
        // Only the first question of the group is shown. A group with no questions gives an empty
        // prompt, no options and UNKNOWN type.
        val singleQuestion = skillQuestions.firstOrNull()
        val answer = studentAnswerByQuestionId[singleQuestion?.id]
        val answerChoices = singleQuestion?.details?.options?.map { option ->
            VocabAnswerOptionUiState(
                option = option,
                isSelected = selectedAnswer == option,
                isEnabled = answer == null,
                onSelect = {
                    logOptionClick(currentQuestionIndex)
                    this@VocabPracticeSubViewModel.selectedAnswer.value = option
                },
            )
        } ?: emptyList()
        val correctAnswer = singleQuestion?.details?.correctOption
        // A grade other than CORRECT or INCORRECT, or no answer at all, leaves answerState null.
        val answerState = when (answer?.gradeClassification) {
            SkillQuestionAnswer.GradeClassification.CORRECT -> AnswerState.Correct(correctAnswer)
            SkillQuestionAnswer.GradeClassification.INCORRECT -> AnswerState.Incorrect(correctAnswer)
            else -> null
        }
        return VocabQuestionUiState(
            questionText = singleQuestion?.prompt ?: "",
            instructions = singleQuestion?.instructions,
            answerChoices = answerChoices.toImmutableList(),
            badgeText = resourceManager.getString(
                R.string.badge_progress,
                currentQuestionIndex + 1,
                quiz.numQuestionGroups,
            ),
            questionType = when (singleQuestion?.category) {
                SkillQuestion.Category.GIVE_DEFINITION -> QuestionType.GIVE_DEFINITION
                SkillQuestion.Category.FILL_IN_THE_BLANK -> QuestionType.FILL_IN_THE_BLANK
                else -> QuestionType.UNKNOWN
            },
            isCorrect = answer?.gradeClassification == SkillQuestionAnswer.GradeClassification.CORRECT,
            answerState = answerState,
        )
    }

    /**
     * Every question in the group is copied with its options reordered. The group itself is left
     * as is.
     */
    private fun SkillQuestionDomainModel.withShuffledQuestionOptions(): SkillQuestionDomainModel {
        return this.copy(
            skillQuestions = this.skillQuestions.map { skillQuestion ->
                skillQuestion.withShuffledOptions()
            },
        )
    }

    private fun SkillQuestion.withShuffledOptions(): SkillQuestion {
        // Null options stay null, so the copy keeps the same shape as the original details.
        val shuffledOptions = this.details.options?.shuffled()
        return this.copy(
            details = details.copy(options = shuffledOptions),
        )
    }
}
