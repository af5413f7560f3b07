/*
 * Runs a skill practice quiz modal. initialize creates a quiz from the params, loads its question
 * groups, and combines that data with four student-input flows into a single modal UI state
 * published through uiState. Option clicks write selectedAnswer. The button either submits the
 * answer through answerQuestion, which stores the graded result in studentAnswerByQuestionId, or
 * calls incrementQuestion, which moves to the next group or routes out after the last one. Each
 * initialize call resets the input flows and cancels the previous collection before starting a new
 * one.
 */
package com.quavavex.subfeature.skillpracticequiz

import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.domain.core.SubViewModel
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SkillPracticeSubViewModel @Inject constructor(
    private val skillQuestionDomainModelDataLoader: SkillQuestionDomainModelDataLoader,
    private val createSkillPracticeQuizAction: CreateSkillPracticeQuizAction,
    private val createSkillQuestionAnswerAction: CreateSkillQuestionAnswerAction,
    private val resourceManager: ResourceManager,
    private val router: SkillPracticeQuizRouter,
    private val dispatcherProvider: DispatcherProvider,
    private val skillPracticeLoggerProvider: SkillPracticeLoggerProvider,
) : SubViewModel<SkillPracticeParam, SkillPracticeModalUiState> {

    /**
     * Holds the collection started by initialize so that reset can cancel it; without that, an
     * earlier quiz's flow would keep writing to _uiState.
     */
    private var job: Job? = null
    /**
     * Chosen in initialize from the first skill source's type; it stays null until then, and every
     * call made through it is skipped while it is null.
     */
    internal var logger: SkillPracticeLogger? = null
    /**
     * skillType and sourceType come from the first entry of params.skillSourceInfos and stay null
     * when that list is empty; incrementQuestion then reports UNKNOWN names.
     */
    private var skillType: SkillType? = null
    private var sourceType: SkillSourceInfo.SourceType? = null

    /**
     * Starts in the loading state and changes only when the combined flow in initialize emits a
     * successfully built state.
     */
    private val _uiState = MutableStateFlow(
        SkillPracticeModalUiState(isLoading = true),
    )
    override val uiState = _uiState.asStateFlow()

    // Student input states that are used to compose a SkillPracticeQuestionUiState
    private val selectedAnswer = MutableStateFlow<String?>(null)
    /**
     * Keyed by the id of a group's first skill question, so a group counts as answered as soon as
     * that id has an entry.
     */
    private val studentAnswerByQuestionId =
        MutableStateFlow<Map<String, SkillQuestionAnswer>>(emptyMap())
    /**
     * Zero-based index into the loaded domain models and into quiz.skillQuestionGroupIds.
     */
    private val currentQuestionGroupIndex = MutableStateFlow(value = 0)
    /**
     * True while answerQuestion waits on the create-answer action; it drives the button's loading
     * indicator.
     */
    private val actionInProgress = MutableStateFlow(value = false)

    override fun initialize(viewModelScope: CoroutineScope, params: SkillPracticeParam) {
        reset()

        skillType = params.skillSourceInfos.firstOrNull()?.skillType
        sourceType = params.skillSourceInfos.firstOrNull()?.sourceType
        logger = skillPracticeLoggerProvider.get(skillType)

        // Quiz creation runs once. On success, its group ids go to the loader and each loaded
        // result is paired with the quiz; a failed creation becomes a single error emission.
        // combine rebuilds the state whenever any of the five inputs emits, so an option click or
        // a stored answer re-renders every question.
        job = viewModelScope.launch {
            combine(
                flowOf(createSkillPracticeQuizAction.execute(params))
                    .flatMapLatest { skillPracticeQuizResult ->
                        when (skillPracticeQuizResult) {
                            is Result.Success -> skillQuestionDomainModelDataLoader
                                .load(skillPracticeQuizResult.data.skillQuestionGroupIds, forceRefresh = false)
                                .map { skillQuestionDomainModelsResult ->
                                    skillQuestionDomainModelsResult.mapSuccess { skillPracticeQuizResult.data to it }
                                }
                            else -> flow { emit(skillPracticeQuizResult.mapError()) }
                        }
                    },
                selectedAnswer,
                studentAnswerByQuestionId,
                currentQuestionGroupIndex,
                actionInProgress,
            ) { result, answer, studentAnswers, questionIndex, inProgress ->
                when (result) {
                    is Result.Success -> {
                        val (quiz, domainModels) = result.data
                        // An index past the loaded models yields null, which the filter below
                        // drops, so the previous state stays in place.
                        val domainModel = domainModels.getOrNull(questionIndex) ?: return@combine null
                        // The button checks the selected answer; once the question is answered it
                        // moves on to the next one.
                        val isAnswered = studentAnswers.containsKey(domainModel.skillQuestions.firstOrNull()?.id)
                        // Every group is rendered, but only the current one receives the selected
                        // answer. For example, at index 1 of three groups, models 0 and 2 get
                        // null.
                        SkillPracticeModalUiState(
                            isLoading = false,
                            questions = domainModels.mapIndexed { index, model ->
                                toUiState(
                                    domainModel = model,
                                    selectedAnswer = answer.takeIf { index == questionIndex },
                                    currentQuestionIndex = index,
                                    quiz = quiz,
                                    studentAnswerByQuestionId = studentAnswers,
                                )
                            }.toImmutableList(),
                            currentQuestionIndex = questionIndex,
                            buttonText = resourceManager.getString(
                                when {
                                    // With three groups: an unanswered question shows check; an
                                    // answered question at index 2 shows done; an answered
                                    // question at index 0 or 1 shows next. The last index comes
                                    // from the quiz's id list, not from the loaded models.
                                    !isAnswered -> R.string.check_answer
                                    questionIndex == quiz.skillQuestionGroupIds.lastIndex -> R.string.done
                                    else -> R.string.next
                                },
                            ),
                            buttonIsEnabled = isAnswered || answer != null,
                            buttonIsLoading = inProgress,
                            onButtonClick = {
                                if (isAnswered) {
                                    incrementQuestion(quiz)
                                } else {
                                    logger?.logAnswerCheck(questionIndex)
                                    // The submission is launched in viewModelScope because
                                    // answerQuestion suspends and the click callback does not.
                                    viewModelScope.launch { answerQuestion(answer, domainModel, quiz) }
                                }
                            },
                        )
                    }
                    // A failed load maps to null and is filtered out, so `uiState` stays at its
                    // last value: before the first success, the initial loading state.
                    else -> null
                }
            }
                .filterIsInstance<SkillPracticeModalUiState>()
                .onEach { _uiState.value = it }
                .flowOn(dispatcherProvider.default())
                .launchIn(scope = this)
        }
    }

    /**
     * Returns early with an error log when no option is selected. Otherwise it sets the
     * in-progress flag and submits a multiple-choice answer for the group's first question. On
     * success it stores the returned answer, which flips the combined state to answered. On any
     * other result nothing is stored, so the button goes back to its check text once the flag
     * clears.
     */
    internal suspend fun answerQuestion(
        studentAnswer: String?,
        domainModel: SkillQuestionDomainModel,
        quiz: SkillPracticeQuiz,
    ) {
        val studentAnswer = studentAnswer ?: run {
            Timber.e("Student answer is null or empty when answering question")
            return
        }

        actionInProgress.value = true

        // todo maybe need to instantiate difference types of studentAction type from SkillQuestion Category

        val studentAnswerDomainModel = MultipleChoiceStudentAnswer(
            answerType = AnswerType.MULTIPLE_CHOICE,
            details = MultipleChoiceAnswerDetails(answer = studentAnswer),
        )

        // Identifies the answer by question, group and quiz, so the action can tie it to this
        // quiz.
        val params = CreateSkillQuestionAnswerAction.Params(
            skillQuestionId = domainModel.skillQuestions.first().id,
            skillQuestionGroupId = domainModel.skillQuestionGroup.id,
            skillPracticeQuizId = quiz.id,
            studentAnswer = studentAnswerDomainModel,
        )

        createSkillQuestionAnswerAction.execute(params).let { result ->
            if (result is Result.Success) {
                // update swaps the map in one step; answering the same question id again replaces
                // its earlier entry.
                studentAnswerByQuestionId.update { state ->
                    state.plus(
                        domainModel.skillQuestions.first().id to result.data,
                    )
                }
            }
        }

        actionInProgress.value = false
    }

    /**
     * On the last index, the router receives the quiz id and the enum names. Otherwise the index
     * advances and the selection is cleared, so the next question opens with no option chosen and
     * the button disabled.
     */
    internal fun incrementQuestion(quiz: SkillPracticeQuiz) {
        if (currentQuestionGroupIndex.value == quiz.skillQuestionGroupIds.lastIndex) {
            router.onQuizComplete(
                quiz.id,
                (skillType ?: SkillType.UNKNOWN).name,
                (sourceType ?: SkillSourceInfo.SourceType.UNKNOWN).name,
            )
        } else {
            currentQuestionGroupIndex.value++
            selectedAnswer.value = null
        }
    }

    /**
     * Cancels the previous collection and returns the input flows to their defaults. _uiState is
     * left as it is, so the old state stays visible until the new flow emits.
     */
    private fun reset() {
        job?.cancel()
        job = null

        currentQuestionGroupIndex.value = 0
        studentAnswerByQuestionId.value = emptyMap()
        selectedAnswer.value = null
        actionInProgress.value = false
    }

    /**
     * Builds one group's state from its first question only. Options are disabled once that
     * question has a stored answer. A missing question gives an empty prompt, no options and an
     * UNKNOWN type.
     */
    private fun toUiState(
        domainModel: SkillQuestionDomainModel,
        selectedAnswer: String?,
        currentQuestionIndex: Int,
        quiz: SkillPracticeQuiz,
        studentAnswerByQuestionId: Map<String, SkillQuestionAnswer>,
    ): SkillPracticeQuestionUiState {
        val question = domainModel.skillQuestions.firstOrNull()
        val answer = studentAnswerByQuestionId[question?.id]

        val answerOptions = question?.details?.options?.map { o ->
            SkillPracticeAnswerOptionUiState(
                text = o,
                isSelected = selectedAnswer == o,
                isEnabled = answer == null,
            ) {
                // Writing the shared selectedAnswer flow makes combine rebuild all question
                // states, which marks this option selected and enables the button.
                logger?.logOptionClick(currentQuestionIndex)
                this@SkillPracticeSubViewModel.selectedAnswer.value = o
            }
        } ?: emptyList()

        val correctOption = question?.details?.correctOption

        // Stays null while unanswered or for any other grade, so only CORRECT and INCORRECT show a
        // result. Both cases carry the question's correct option for display.
        val answerState = when (answer?.gradeClassification) {
            SkillQuestionAnswer.GradeClassification.CORRECT -> AnswerState.Correct(correctOption)
            SkillQuestionAnswer.GradeClassification.INCORRECT -> AnswerState.Incorrect(
                correctOption
            )

            else -> null
        }

        // The progress badge is one-based and uses quiz.numQuestionGroups; for example, index 0 in
        // a five-group quiz formats badge_progress with 1 and 5.
        return SkillPracticeQuestionUiState(
            question = question?.prompt ?: "",
            instructions = question?.instructions,
            answerOptions = answerOptions.toImmutableList(),
            questionCount = resourceManager.getString(
                R.string.badge_progress,
                currentQuestionIndex + 1,
                quiz.numQuestionGroups,
            ),
            questionType = when (question?.category) {
                SkillQuestion.Category.GIVE_DEFINITION -> QuestionType.GIVE_DEFINITION
                SkillQuestion.Category.FILL_IN_THE_BLANK -> QuestionType.FILL_IN_THE_BLANK
                else -> QuestionType.UNKNOWN
            },
            answerState = answerState,
            showConfetti = answer?.gradeClassification == SkillQuestionAnswer.GradeClassification.CORRECT,
        )
    }
}
