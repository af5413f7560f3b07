/*
 * Runs a pronunciation practice quiz in which the student records each phrase, the recording is
 * sent for speech evaluation, and the graded result is stored as an answer. `initialize` creates
 * the quiz, loads its question groups into a shared StateFlow, and starts five observers. Those
 * observers read that flow together with the local MutableStateFlows (question index, page index,
 * answers, checking flag) and the two audio and evaluation managers. One observer builds the
 * screen state, one tracks the current question id, one opens an evaluation observer per question,
 * one uploads finished recordings, and one turns transcriptions into submitted answers. The public
 * click handlers change only those local flows or call the managers, so every visible change comes
 * back through the observers.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModel
import com.quavavex.lib.coroutine.utils.combine
import com.quavavex.service.skillpracticequiz.skillpracticequiz.SkillPracticeQuiz
import com.quavavex.service.studentskillpracticesetting.StudentSkillPracticeSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.quavavex.data.studentskillpracticesetting.StudentSkillPracticeSettingRepository
import com.quavavex.domain.core.SubViewModel
import com.quavavex.domain.skillpracticequiz.CreateSkillPracticeQuizAction
import com.quavavex.domain.skillpracticequiz.CreateSkillQuestionAnswerAction
import com.quavavex.domain.skillpracticequiz.SkillPracticeParam
import com.quavavex.domain.skillpracticequiz.SkillQuestionDomainModelDataLoader
import com.quavavex.domain.skillpracticequiz.StudentSkillPracticeSettingDataLoader
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.quavavex.service.skillpracticequiz.SkillType
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SkillQuestionAnswer
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationGradingInfo
import com.quavavex.subfeature.skillpracticequiz.SkillPracticeQuizRouter
import com.quavavex.uicomponent.studybuddies.OverFlowItemUiState
import com.quavavex.utils.ResourceManager
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationAnswerDetails
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationStudentAnswer

/**
 * Delegates recording and playback to `speakAloudAudioManager` and upload and transcription to
 * `speakAloudEvaluationManager`. Its own state is a set of flows that the observers combine, so
 * the click handlers work only after `initialize` has run.
 */
class PronunciationPracticeSubViewModel @AssistedInject constructor(
    private val skillQuestionDomainModelDataLoader: SkillQuestionDomainModelDataLoader,
    private val createSkillPracticeQuizAction: CreateSkillPracticeQuizAction,
    private val createSkillQuestionAnswerAction: CreateSkillQuestionAnswerAction,
    private val studentSkillPracticeSettingDataLoader: StudentSkillPracticeSettingDataLoader,
    private val resourceManager: ResourceManager,
    private val applicationScope: CoroutineScope,
    private val studentSkillPracticeSettingRepository: StudentSkillPracticeSettingRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val router: SkillPracticeQuizRouter,
    private val speakAloudEvaluationManager: SpeakAloudEvaluationObserverManager,
    private val speakAloudAudioManager: SpeakAloudAudioManager
) : SubViewModel<SkillPracticeParam, PronunciationPracticeModalUiState> {
    /**
     * Set once in `initialize`. It is passed into answer metadata and is used by
     * `incrementQuestion` when routing, where a null falls back to `UNKNOWN`.
     */
    private var skillType: SkillType? = null
    private var sourceType: SkillSourceInfo.SourceType? = null
    /**
     * Starts in the loading state. Only `observeUiState` (whole state) and
     * `observeCurrentQuestionId` (just `questionId`) replace it, and failed results are dropped
     * before they get there.
     */
    private val _uiState = MutableStateFlow(
        PronunciationPracticeModalUiState(
            isLoading = true
        )
    )

    override val uiState = _uiState.asStateFlow()

    /**
     * Maps a skill question id to its stored answer. A null value means try again reset the
     * question. Any key at all, even one mapped to null, stops `observeCurrentQuestionId` from
     * republishing that id.
     */
    private val answerByQuestionId = MutableStateFlow<Map<String, SkillQuestionAnswer?>>(mapOf())

    /**
     * Zero-based index into the loaded question groups. Only `incrementQuestion` changes it, and
     * each change re-drives every observer that combines it.
     */
    private val currentQuestionGroupIndex = MutableStateFlow(0)

    /**
     * True from the moment a matching transcription is submitted as an answer until that request
     * returns, on success or on failure.
     */
    private val isChecking = MutableStateFlow(false)

    /**
     * Incremented once for each successful answer on the last question. `observeCurrentQuestionId`
     * compares it with the question index.
     */
    private val pageIndex = MutableStateFlow(0)

    /**
     * Stays null when quiz creation fails, which makes `onNextClicked` do nothing.
     */
    private var currentQuiz: SkillPracticeQuiz? = null

    /**
     * The coroutine started by `initialize`. Recording work is launched into it, so that work is
     * cancelled together with the observers.
     */
    private var recordingScope: CoroutineScope? = null

    /**
     * Public. In the code shown, the only write is the reset to null when the quiz completes.
     */
    val lastPracticeQuestionId = MutableStateFlow<String?>(null)
    override fun initialize(
        viewModelScope: CoroutineScope,
        params: SkillPracticeParam
    ) {
        // Only the first source info is used. Both fields stay null when the list is empty.
        skillType = params.skillSourceInfos.firstOrNull()?.skillType
        sourceType = params.skillSourceInfos.firstOrNull()?.sourceType
        viewModelScope.launch {
            val createQuizResult = createSkillPracticeQuizAction.execute(params)
            // Keeps the quiz only on success. The full result, including a failure, still flows to
            // the observers below.
            currentQuiz = (createQuizResult as? Result.Success)?.data
            // `this` is the launched coroutine, not `viewModelScope`, so record clicks run as its
            // children.
            recordingScope = this
            // The scope-only `stateIn` overload suspends until the first value arrives. Because of
            // this, no observer starts until the question load has produced a result.
            val quizAndQuestions = flowOf(createQuizResult)
                .flatMapLatest { quizResult: Result<SkillPracticeQuiz> ->
                    quizResult.flatMapToFlow { quiz: SkillPracticeQuiz ->
                        skillQuestionDomainModelDataLoader.load(quiz.skillQuestionGroupIds, false)
                            .mapLatest { result ->
                                result.mapSuccess { pair ->
                                    quiz to pair
                                }
                            }.flowOn(dispatcherProvider.default())
                    }
                }.stateIn(viewModelScope)

            // Settings are loaded as a flow, and observers combine it, so a changed setting
            // re-runs them.
            val setting = studentSkillPracticeSettingDataLoader.load(false)

            // Each observer suspends inside its own `coroutineScope` until it is cancelled, so
            // each needs a separate child launch to run side by side with the others.
            launch {
                observeUiState(
                    quizAndDomainModels = quizAndQuestions,
                    settings = setting
                )
            }

            launch {
                observeCurrentQuestionId(
                    quizAndDomainModels = quizAndQuestions
                )
            }

            launch {
                observeForSpeakAloudEvaluationObserver(
                    quizAndDomainModels = quizAndQuestions,
                    settings = setting
                )
            }

            launch {
                observeForAudioFile()
            }

            launch {
                observeForAnswerSubmission(
                    quizAndDomainModels = quizAndQuestions
                )
            }

            // Gets the same coroutine as the observers, so the evaluation manager is tied to their
            // lifetime.
            speakAloudEvaluationManager.initialize(this)
        }
    }

    private suspend fun observeCurrentQuestionId(
        quizAndDomainModels: Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>
    ) = coroutineScope {
        // Recomputes only when the page index, the question index or the quiz changes. The answer
        // map is read through `.value`, so a new answer alone does not trigger this.
        combine(
            pageIndex,
            currentQuestionGroupIndex,
            quizAndDomainModels
        ) { pageIndex, currentQuestionGroupIndex, quizResult ->
            quizResult.mapSuccess { pair ->
                val (_, questions) = pair
                // Example: in a one-group quiz, a successful answer raises `pageIndex` to 1 while
                // the index stays 0, so the id becomes "".
                when {
                    pageIndex > currentQuestionGroupIndex -> ""
                    // Yields the first skill question's id of the current group. It is null when
                    // the index is past the list or the group has no questions.
                    currentQuestionGroupIndex < questions.size -> {
                        questions.getOrNull(index = currentQuestionGroupIndex)
                            ?.skillQuestions
                            ?.firstOrNull()
                            ?.id
                    }

                    else -> null
                }
            }
        }
            .filterIsInstance<Result.Success<String?>>()
            .onEach { questionId ->
                questionId.data?.let { id ->
                    if (!id.isEmpty() && answerByQuestionId.value.containsKey(id)) {
                        // Keeps the shown id unchanged for a question that already has an entry in
                        // the answer map.
                        return@onEach
                    }
                }
                // A null id is written as "", the same as the past-the-end case.
                _uiState.update {
                    it.copy(
                        questionId = questionId.data.orEmpty()
                    )
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)
    }

    /**
     * Sends each non-null recording file from the audio manager to the evaluation manager for
     * upload, which leads to the transcriptions handled in `observeForAnswerSubmission`.
     */
    private suspend fun observeForAudioFile() = coroutineScope {
        speakAloudAudioManager.timestampedAudioFile
            .filterNotNull()
            .onEach { timestampedAudioFile ->
                speakAloudEvaluationManager.uploadAudio(timestampedAudioFile.file)
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)
    }

    /**
     * Turns each evaluation transcription into a submitted speak-aloud answer for the question it
     * belongs to.
     */
    private suspend fun observeForAnswerSubmission(
        quizAndDomainModels: Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>
    ) = coroutineScope {
        // The later filter passes a pair only when the current question's first skill question id
        // is non-empty and equals the transcription's `questionId`. As a result, a late
        // transcription for an earlier question, or the old transcription re-paired after the
        // index moves, is dropped.
        combine(
            currentQuestionGroupIndex,
            quizAndDomainModels
        ) { currentQuestionGroupIndex, quizResult ->
            quizResult.mapSuccess { pair ->
                val (quiz, questions) = pair
                // `isLastQuestion` compares against `numQuestionGroups`. Example: with 4 groups it
                // is true only at index 3.
                SubmitAnswerMetadata(
                    currentQuestion = questions.getOrNull(index = currentQuestionGroupIndex),
                    quizId = quiz.id,
                    skillType = skillType,
                    sourceType = sourceType,
                    isLastQuestion = currentQuestionGroupIndex == quiz.numQuestionGroups - 1
                )
            }
        }
            .filterIsInstance<Result.Success<SubmitAnswerMetadata>>()
            .map { it.data }
            .combine(speakAloudEvaluationManager.transcriptionResponse.filterNotNull(), ::Pair)
            .filter { (metadata, transcription) ->
                metadata.currentQuestion?.skillQuestions?.firstOrNull()?.id.orEmpty()
                    .isNotEmpty() &&
                    transcription.questionId.isNotEmpty() &&
                    (metadata.currentQuestion?.skillQuestions?.firstOrNull()?.id.orEmpty() ==
                        transcription.questionId
                        )
            }
            .onEach { (metadata, transcription) ->
                metadata.currentQuestion?.skillQuestions?.firstOrNull()
                    ?.let { skillQuestion ->
                        isChecking.value = true

                        // Each accepted transcription starts its own request in this function's
                        // scope. A newer transcription therefore does not cancel an earlier
                        // request that is still pending.
                        flow {
                            emit(createSkillQuestionAnswerAction.execute(CreateSkillQuestionAnswerAction.Params(
                                skillQuestionId = skillQuestion.id,
                                skillQuestionGroupId = metadata.currentQuestion?.skillQuestionGroup?.id.orEmpty(),
                                skillPracticeQuizId = metadata.quizId,
                                studentAnswer = SpeakAloudEvaluationStudentAnswer(AnswerType.SPEAK_ALOUD_EVALUATION,
                                    SpeakAloudEvaluationAnswerDetails(transcription.transcriptionResponse.submissionId)),
                            )))
                        }
                            .onEach { answerResult ->
                                when (answerResult) {
                                    is Result.Success -> {
                                        // Only the last question moves `pageIndex`. Earlier
                                        // questions advance through `onNextClicked` instead.
                                        if (metadata.isLastQuestion) {
                                            pageIndex.value += 1
                                        }
                                        // Cleared before the answer is stored. The screen rebuilds
                                        // from both flows, so it can briefly show not checking
                                        // with no answer yet.
                                        isChecking.value = false

                                        // Adding the answer makes `observeUiState` render
                                        // Completed or Review. It also replaces a null entry left
                                        // by try again.
                                        answerByQuestionId.update {
                                            it +
                                                (
                                                    skillQuestion.id to answerResult.data
                                                    )
                                        }
                                    }

                                    else -> {
                                        isChecking.value = false
                                        // A failed answer request shows the general error and
                                        // stores no answer, so the question stays in Prompt.
                                        _uiState.update {
                                            it.copy(
                                                generalErrorState = GeneralErrorState
                                                    .GeneralError
                                            )
                                        }
                                    }
                                }
                            }
                            .flowOn(dispatcherProvider.default())
                            .launchIn(this)
                    }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)
    }

    /**
     * Opens a new evaluation observer whenever the question, the quiz data or the settings change,
     * including a change of accent.
     */
    private suspend fun observeForSpeakAloudEvaluationObserver(
        quizAndDomainModels: Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
        settings: Flow<Result<StudentSkillPracticeSetting>>
    ) = coroutineScope {
        // `combine` waits until all three flows have emitted once. Before the settings load, no
        // observer is created.
        combine(
            currentQuestionGroupIndex,
            quizAndDomainModels,
            settings
        ) { currentQuestionGroupIndex, quizResult, setting ->
            quizResult.mapSuccess { pair ->
                val (quiz, questions) = pair
                when {
                    // An index past the list yields null, and no observer is created for it.
                    currentQuestionGroupIndex < questions.size -> {
                        SpeakAloudEvaluationObserverMetadata(
                            numQuestionGroups = quiz.numQuestionGroups,
                            currentQuestion = questions.getOrNull(index = currentQuestionGroupIndex),
                            setting = setting.data
                        )
                    }

                    else -> null
                }
            }
        }
            .filterIsInstance<Result.Success<SpeakAloudEvaluationObserverMetadata?>>()
            .map { it.data }
            .onEach { metadata ->
                metadata?.currentQuestion?.let { domainModel ->
                    val question = domainModel.skillQuestions.firstOrNull() ?: return@let
                    // The accent is the enum name in lower case, defaulting to "american". The
                    // expected text prefers the phrase in details and falls back to the prompt. A
                    // missing IPA is sent as "".
                    speakAloudEvaluationManager.createNewObserver(
                        accent = metadata.setting?.pronunciationAccent?.name?.lowercase() ?: DEFAULT_PRONUNCIATION_ACCENT,
                        expected = question.details.pronunciationExpectedPhrase ?: question.prompt.orEmpty(),
                        targetIpa = question.details.pronunciationIPA.orEmpty(),
                        questionId = question.id,
                    )
                }
            }
            .flowOn(dispatcherProvider.default())
            .launchIn(this)
    }

    private suspend fun observeUiState(
        quizAndDomainModels: Flow<Result<Pair<SkillPracticeQuiz, List<SkillQuestionDomainModel>>>>,
        settings: Flow<Result<StudentSkillPracticeSetting>>
    ) = coroutineScope {
        // Builds the whole screen state from five inputs. Failed results and null states are
        // dropped after `distinctUntilChanged`, so a failed load leaves the previous state,
        // initially loading, in place.
        combine(
            quizAndDomainModels,
            currentQuestionGroupIndex,
            answerByQuestionId,
            settings,
            combine(isChecking, speakAloudAudioManager.isRecording, ::Pair)
        ) { quizResult, currentQuestionGroupIndex, answerByQuestionId, setting, (isChecking, isRecording) ->
            quizResult.mapSuccess { pair ->
                val (quiz, questions) = pair
                when {
                    // An empty question list shows the general error rather than an empty quiz.
                    questions.isEmpty() -> {
                        PronunciationPracticeModalUiState(
                            generalErrorState = GeneralErrorState.GeneralError,
                            isLoading = false
                        )
                    }

                    // With no settings data, the overflow menu is an empty list. Otherwise it has
                    // one item for each accent value.
                    currentQuestionGroupIndex < questions.size -> {
                        PronunciationPracticeModalUiState(
                            generalErrorState = null,
                            isLoading = false,
                            overflowItemUiState = setting.data
                                ?.let { data ->
                                    StudentSkillPracticeSetting.PronunciationAccent.entries.map {
                                        // Each item carries the current setting, so the checkmark
                                        // and the id used for saving come from the same data.
                                        it.toOverflowItemUiState(
                                            setting = data
                                        )
                                    }.toImmutableList()
                                } ?: persistentListOf(),
                            questionState = (
                                questions.getOrNull(index = currentQuestionGroupIndex)
                                    ?: error("Invalid state")
                                ).toPronunciationPracticeQuestionUiState(
                                    currentQuestionIndex = currentQuestionGroupIndex,
                                    quiz = quiz,
                                    studentAnswerByQuestionId = answerByQuestionId,
                                    settings = setting.data,
                                    isChecking = isChecking,
                                    isRecording = isRecording
                                ),
                            questionId = _uiState.value.questionId
                        )
                    }

                    else -> {
                        // An index past the end, which is not expected through
                        // `incrementQuestion`, shows the general error.
                        PronunciationPracticeModalUiState(
                            generalErrorState = GeneralErrorState.GeneralError,
                            isLoading = false
                        )
                    }
                }
            }
        }
            .distinctUntilChanged()
            .filterIsInstance<Result.Success<PronunciationPracticeModalUiState?>>()
            .mapNotNull { it.data }
            .onEach { uiState -> _uiState.update { current -> uiState.copy(questionId = current.questionId) } }
            .launchIn(this)
    }

    /**
     * Puts the id into the answer map with a null value. The question then renders as Prompt
     * again, and its key stays present. A null receiver changes nothing.
     */
    private fun String?.restoreQuestion() {
        if (this != null) {
            answerByQuestionId.update {
                it + (
                    this to null
                    )
            }
        }
    }

    /**
     * Builds one overflow menu item for an accent, showing its label and a check on the current
     * accent; tapping it saves that accent.
     */
    private fun StudentSkillPracticeSetting.PronunciationAccent.toOverflowItemUiState(
        setting: StudentSkillPracticeSetting
    ): OverFlowItemUiState {
        // Only `AMERICAN` and `BRITISH` have labels. Any other value gets an empty text.
        val accent = when (this) {
            StudentSkillPracticeSetting.PronunciationAccent.AMERICAN -> {
                resourceManager.getString(
                    com.quavavex.common.R.string.american_english_accent
                )
            }

            StudentSkillPracticeSetting.PronunciationAccent.BRITISH -> {
                resourceManager.getString(
                    com.quavavex.common.R.string.british_english_accent
                )
            }

            else -> ""
        }

        // The check icon marks only the accent stored in the given setting.
        val iconId = if (this == setting.pronunciationAccent) {
            com.quavavex.uicomponent.R.drawable.ic_check
        } else {
            null
        }
        // The click saves the accent through the repository. The menu rebuilds only when the
        // settings flow emits again.
        return OverFlowItemUiState(
            text = accent,
            startIcon = iconId,
            onClick = {
                updatePronunciationAccent(
                    setting = setting,
                    pronunciationAccent = this
                )
            }
        )
    }

    /**
     * Chooses which of three states a question shows from its stored answer. A correct answer
     * gives Completed, and an incorrect one with a usable alignment gives Review. Anything else,
     * including no answer, a reset answer or a recording error, gives Prompt.
     */
    private fun SkillQuestionDomainModel.toPronunciationPracticeQuestionUiState(
        currentQuestionIndex: Int,
        quiz: SkillPracticeQuiz,
        studentAnswerByQuestionId: Map<String, SkillQuestionAnswer?>,
        settings: StudentSkillPracticeSetting?,
        isChecking: Boolean,
        isRecording: Boolean
    ): PronunciationPracticeQuestionUiState {
        // Only the group's first skill question is used. If the group is empty, every id, prompt
        // and detail falls back to null or "".
        val question = skillQuestions.firstOrNull()
        val studentAnswer = studentAnswerByQuestionId[question?.id]
        val gradingInfo = studentAnswer?.gradingInfo as? SpeakAloudEvaluationGradingInfo

        // The badge arguments are one-based. Example: index 0 in a 5-group quiz passes 1 and 5.
        return when {
            studentAnswer?.gradeClassification == SkillQuestionAnswer.GradeClassification.CORRECT -> {
                PronunciationPracticeQuestionUiState.Completed(
                    targetPronunciation = question?.prompt.orEmpty(),
                    badgeProgressTitle = resourceManager.getString(
                        com.quavavex.common.R.string.badge_progress,
                        currentQuestionIndex + 1,
                        quiz.numQuestionGroups
                    ),
                    playUserRecordingClicked = {
                        speakAloudAudioManager.playUserRecording()
                    },
                    hasCorrectStar = true,
                    isLearnMoreButtonGreen = true,
                    isEnableTryAgainButton = false,
                    isLastQuestion = false,
                    questionId = question?.id
                )
            }

            // An incorrect grade with no grading info of this type, or with a recording error,
            // falls through to Prompt.
            studentAnswer?.gradeClassification == SkillQuestionAnswer.GradeClassification.INCORRECT &&
                gradingInfo != null && !gradingInfo.isRecordingError() -> {
                PronunciationPracticeQuestionUiState.Review(
                    transcribedText = gradingInfo.getSoundAlignment()
                        ?.transcribedPronunciation
                        ?.text,
                    targetPronunciation = question?.prompt
                        .orEmpty(),
                    pronunciationIPA = question?.details
                        ?.pronunciationIPA
                        .orEmpty(),
                    targetPronunciationSymbols = getPronunciationSymbolUiState(
                        question?.details?.pronunciationIPAByPhone,
                        settings?.pronunciationAccent?.name?.lowercase()
                    ),
                    badgeProgressTitle = resourceManager.getString(
                        com.quavavex.common.R.string.badge_progress,
                        currentQuestionIndex + 1,
                        quiz.numQuestionGroups
                    ),
                    playUserRecordingClicked = {
                        speakAloudAudioManager.playUserRecording()
                    },
                    playFullPronunciationClicked = {
                        question?.details?.pronunciationIPA?.let {
                            playPronunciationAudio(
                                pronunciationIpa = it,
                                pronunciationAccent = settings?.pronunciationAccent?.name?.lowercase()
                            )
                        }
                    },
                    isEnableTryAgainButton = !isChecking && !isRecording,
                    hasCorrectStar = false,
                    isLastQuestion = false,
                    isLearnMoreButtonGreen = !isChecking,
                    questionId = question?.id
                )
            }

            else -> {
                // The states are checked in order: recording, then checking, then error, then
                // none. A recording error therefore shows only while neither recording nor
                // checking is active.
                PronunciationPracticeQuestionUiState.Prompt(
                    state = when {
                        isRecording -> {
                            PronunciationPracticeQuestionUiState.Prompt.State.RECORDING
                        }

                        isChecking -> {
                            PronunciationPracticeQuestionUiState.Prompt.State.CHECKING
                        }

                        // Reached when the answer's first sound has no transcription, so the
                        // student is asked to record again instead of being shown a review.
                        gradingInfo != null && gradingInfo.isRecordingError() -> {
                            PronunciationPracticeQuestionUiState.Prompt.State.ERROR
                        }

                        else -> {
                            PronunciationPracticeQuestionUiState.Prompt.State.NONE
                        }
                    },
                    targetPronunciationInstructions = question?.instructions.orEmpty(),
                    targetPronunciation = question?.prompt.orEmpty(),
                    badgeProgressTitle = resourceManager.getString(
                        com.quavavex.common.R.string.badge_progress,
                        currentQuestionIndex + 1,
                        quiz.numQuestionGroups
                    ),
                    playFullPronunciationClicked = {
                        question?.details?.pronunciationIPA?.let {
                            playPronunciationAudio(
                                pronunciationIpa = it,
                                pronunciationAccent = settings?.pronunciationAccent?.name?.lowercase()
                            )
                        }
                    },
                    isEnableResetButton = !isRecording,
                    hasCorrectStar = false,
                    isLearnMoreButtonGreen = !isChecking,
                    isEnableTryAgainButton = true,
                    isLastQuestion = false,
                    questionId = question?.id
                )
            }
        }
    }

    private fun playPronunciationAudio(
        pronunciationIpa: String,
        pronunciationAccent: String?
    ) {
        // Uses the default accent when the setting gives none.
        speakAloudAudioManager.playPronunciation(pronunciationIpa, pronunciationAccent ?: DEFAULT_PRONUNCIATION_ACCENT)
    }

    /**
     * Splits the IPA by phone on "-" into tappable symbols, each playing its own part. Example:
     * "x-y-z" gives three symbols. An empty string gives one empty symbol, and null gives an empty
     * list.
     */
    private fun getPronunciationSymbolUiState(
        pronunciationIPAbyPhone: String?,
        pronunciationAccent: String?
    ): ImmutableList<PronunciationPracticeQuestionUiState.Review.PronunciationSymbolUiState> {
        return when {
            pronunciationIPAbyPhone != null -> {
                pronunciationIPAbyPhone.split(PRONUNCIATION_BY_PHONE_SEPARATOR).map {
                    PronunciationPracticeQuestionUiState.Review.PronunciationSymbolUiState(
                        symbol = it,
                        onClick = {
                            playPronunciationAudio(
                                pronunciationIpa = it,
                                pronunciationAccent = pronunciationAccent
                            )
                        }
                    )
                }.toImmutableList()
            }

            else -> {
                persistentListOf()
            }
        }
    }

    private fun updatePronunciationAccent(
        setting: StudentSkillPracticeSetting,
        pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent
    ) {
        // Launched in `applicationScope`, so the save keeps running after this view model's scope
        // is cancelled.
        applicationScope.launch {
            studentSkillPracticeSettingRepository.updatePronunciationAccent(
                id = setting.id,
                pronunciationAccent = pronunciationAccent
            )
        }
    }

    private fun incrementQuestion(quiz: SkillPracticeQuiz) {
        // The last-question check here uses `lastIndex` of the group ids, whereas the answer
        // metadata uses `numQuestionGroups`.
        val isLastQuestion =
            currentQuestionGroupIndex.value == quiz.skillQuestionGroupIds.lastIndex
        when {
            isLastQuestion -> {
                // On the last question the index is not advanced. The router's completion callback
                // is called with the quiz id and the type names, or `UNKNOWN` when they are null.
                lastPracticeQuestionId.value = null
                router.onQuizComplete.invoke(
                    quiz.id,
                    skillType?.name ?: SkillType.UNKNOWN.name,
                    sourceType?.name ?: SkillSourceInfo.SourceType.UNKNOWN.name
                )
            }

            else -> {
                // Advancing the index makes every observer move to the next question. It also
                // opens a new evaluation observer for it.
                currentQuestionGroupIndex.value += 1
            }
        }
    }

    /**
     * Called only through `onRecordClicked`, which runs it in the recording scope.
     */
    private suspend fun onStartRecording() {
        speakAloudAudioManager.startRecording()
    }

    /**
     * Stopping produces the recording file that `observeForAudioFile` uploads.
     */
    private suspend fun onStopRecording() {
        speakAloudAudioManager.stopRecording()
    }

    /**
     * Returns the first sound of the first word of the first sentence, or null if any of these
     * lists is empty.
     */
    private fun SpeakAloudEvaluationGradingInfo.getSoundAlignment() =
        details.alignment.sentences
            .firstOrNull()
            ?.words
            ?.firstOrNull()
            ?.sounds
            ?.firstOrNull()

    /**
     * True when there is no first sound, or when that sound has no transcribed pronunciation.
     */
    private fun SpeakAloudEvaluationGradingInfo.isRecordingError() =
        getSoundAlignment()
            ?.transcribedPronunciation == null

    /** Starts a recording, or stops the running one, which sends it for evaluation. */
    fun onRecordClicked() {
        // Does nothing until `initialize` has started its coroutine. The toggle follows the
        // manager's current recording flag.
        recordingScope?.launch {
            if (speakAloudAudioManager.isRecording.value) onStopRecording() else onStartRecording()
        }
    }

    /** Moves on from the current question; after the last one the quiz completes. */
    fun onNextClicked() {
        // Does nothing if quiz creation failed.
        currentQuiz?.let(::incrementQuestion)
    }

    /** Returns a reviewed question to Prompt so that it can be recorded again. */
    fun onTryAgainClicked(questionId: String?) {
        // The question's key stays in the answer map afterwards, so the current question id is not
        // republished for it.
        questionId.restoreQuestion()
    }

    /**
     * Releases both managers, which are otherwise held by this view model.
     */
    fun onDismiss() {
        speakAloudAudioManager.release()
        speakAloudEvaluationManager.release()
    }

    /**
     * Takes no assisted arguments. The quiz parameters arrive later through `initialize`.
     */
    @AssistedFactory
    interface Factory {
        fun create(): PronunciationPracticeSubViewModel
    }

    private companion object {
        /**
         * Lower-case accent name used when no setting is present, matching the lower-cased enum
         * names sent elsewhere.
         */
        const val DEFAULT_PRONUNCIATION_ACCENT = "american"
        /**
         * Separator between phones in the IPA-by-phone string.
         */
        const val PRONUNCIATION_BY_PHONE_SEPARATOR = "-"
    }
}

/** The value of a successful result, else null. */
private val <T> Result<T>.data: T? get() = (this as? Result.Success)?.data
