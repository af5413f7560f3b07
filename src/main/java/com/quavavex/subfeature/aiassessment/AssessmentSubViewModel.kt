/*
 * Drives one assessment's screen state from two sockets. The assessment observer pushes questions
 * and the overall grade, which become pages, and the transcription observer streams the text and
 * final submission id of the answer being recorded. initialize must run first, since it stores the
 * scope, subscribes to all four flows and only then connects the assessment socket. Recording
 * actions edit only the NewQuestion page whose id is in recordingQuestionId, so that field decides
 * where each transcription update lands. clear closes both sockets and releases the recorder.
 */
package com.quavavex.subfeature.aiassessment

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.SubViewModel
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.quavavex.subfeature.aiassessment.domain.ShowEvaluatorInfoAction
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.videoplayback.AudioRecorder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.util.Locale
import javax.inject.Named
import kotlin.time.TimeSource
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One AI assessment: the socket sends the questions and their grades, the student records an
 * answer per question, the recording is transcribed and the transcript's submission is sent back.
 */
class AssessmentSubViewModel @AssistedInject constructor(
    @Assisted private val assessmentId: String,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    private val resources: AssessmentResources,
    aiTranscriptionObserverFactory: AiTranscriptionObserver.Factory,
    private val showEvaluatorInfoAction: ShowEvaluatorInfoAction,
    @Named("assessmentAudioRecordFile") private val audioFile: File,
    private val audioRecorder: AudioRecorder,
    wsAssessmentObserverFactory: WsAssessmentObserver.Factory,
    private val imageUrlProvider: ImageUrlProvider,
) : SubViewModel<Unit, UiState> {

    /**
     * Both observers are keyed by the assessment id, and the transcription observer takes it as
     * its token.
     */
    private val aiTranscriptionObserver = aiTranscriptionObserverFactory.create(assessmentId)
    private val wsAssessmentObserver = wsAssessmentObserverFactory.create(assessmentId)
    /**
     * Set in initialize; showEvaluatorInfo needs initialize to have run before it.
     */
    private lateinit var scope: CoroutineScope

    /** The question whose answer is being recorded or transcribed. */
    private var recordingQuestionId: String? = null

    private val _uiState = MutableStateFlow(UiState())
    override val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    override fun initialize(viewModelScope: CoroutineScope, params: Unit) {
        scope = viewModelScope
        val user = userSessionManager.displayUser
        // The avatar comes from the dynamic avatar URL when the image provider resolves one, else
        // from the repository by user id; with no display user it stays null.
        _uiState.update {
            it.copy(userAvatarUrl = user?.let { imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl) ?: userRepository.getAvatarUrl(user.userId) })
        }
        // Subscribed before connect(): the socket sends the questions as soon as it opens, and a
        // message that comes before the subscription is lost.
        viewModelScope.launch(dispatcherProvider.main(), start = CoroutineStart.UNDISPATCHED) {
            wsAssessmentObserver.questions.collect { question -> onQuestion(question) }
        }
        viewModelScope.launch(dispatcherProvider.main(), start = CoroutineStart.UNDISPATCHED) {
            wsAssessmentObserver.assessment.collect { assessment -> onAssessment(assessment) }
        }
        // These collectors start dispatched, since nothing is sent for transcription until
        // stopRecording calls transcribe.
        viewModelScope.launch(dispatcherProvider.main()) {
            aiTranscriptionObserver.transcript.collect { text ->
                updateRecordingQuestion { it.copy(answerText = text) }
            }
        }
        viewModelScope.launch(dispatcherProvider.main()) {
            // A submission id means the transcript is final, so the socket is closed and the page
            // moves to review, holding the id that submit later sends.
            aiTranscriptionObserver.submissionId.collect { submissionId ->
                aiTranscriptionObserver.stop()
                updateRecordingQuestion {
                    it.copy(recordingState = UiState.RecordingState.InReview(resources.tapToStartRecording, submissionId))
                }
            }
        }
        wsAssessmentObserver.connect()
    }

    /** Records an answer to the question [questionId] (the page on screen). */
    fun startRecording(questionId: String) {
        // Set before the recorder starts, so every later state change, the transcript included,
        // targets this page.
        recordingQuestionId = questionId
        audioRecorder.start(audioFile)
        updateRecordingQuestion {
            // Listening keeps a monotonic start mark from which the elapsed recording time can be
            // measured; the previous transcript is cleared.
            it.copy(recordingState = UiState.RecordingState.Listening(TimeSource.Monotonic.markNow(), resources.recording), answerText = null)
        }
    }

    fun stopRecording() {
        // When stop() reports false, the page goes back to idle and an error is shown instead of
        // uploading the file.
        if (audioRecorder.stop()) {
            updateRecordingQuestion { it.copy(recordingState = UiState.RecordingState.Uploading(resources.processingSpeech)) }
            aiTranscriptionObserver.transcribe(audioFile)
        } else {
            retryRecording()
            showError()
        }
    }

    fun retryRecording() {
        // Disconnects the transcription socket and resets the page to idle with no answer text;
        // stopRecording also uses this path after a failed stop.
        aiTranscriptionObserver.stop()
        updateRecordingQuestion {
            it.copy(recordingState = UiState.RecordingState.None(resources.tapToStartRecording), answerText = null)
        }
    }

    fun submit(questionId: String, submissionId: String) {
        // The page being submitted may not be the last one recorded, so recordingQuestionId is
        // pointed at it before the state change.
        recordingQuestionId = questionId
        updateRecordingQuestion { it.copy(recordingState = UiState.RecordingState.Submitting(resources.puttingTogetherFeedback)) }
        // The page stays Submitting until the socket sends the question graded, which onQuestion
        // turns into a GradedQuestion page.
        wsAssessmentObserver.submitAnswer(submissionId = submissionId, questionId = questionId)
    }

    fun submitEvaluation(questionId: String, evaluationId: String, rating: BinaryRating, feedback: String?) {
        // The when is exhaustive, so a new BinaryRating value will not compile until it is mapped
        // to the service enum here.
        val serviceRating = when (rating) {
            BinaryRating.LIKE -> AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating.LIKE
            BinaryRating.DISLIKE -> AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating.DISLIKE
        }
        wsAssessmentObserver.submitFeedback(questionId, evaluationId, serviceRating, feedback)
    }

    fun showEvaluatorInfo(evaluationName: String) {
        scope.launch {
            // A success with null data leaves the state unchanged; any other result shows the
            // error snackbar.
            when (val result = showEvaluatorInfoAction(evaluationName)) {
                is Result.Success -> result.data?.let { evaluator ->
                    _uiState.update {
                        it.copy(
                            evaluatorInfo = UiState.EvaluatorInfo(
                                title = evaluator.evaluationTitle ?: evaluator.evaluationName,
                                text = evaluator.evaluationDescription.orEmpty(),
                                impactText = evaluator.evaluatorImpact,
                            ),
                        )
                    }
                }
                else -> showError()
            }
        }
    }

    fun dismissEvaluatorInfo() {
        _uiState.update { it.copy(evaluatorInfo = null) }
    }

    fun clear() {
        // Collectors launched in initialize stop only with the view model scope, so this must be
        // called when the screen ends.
        aiTranscriptionObserver.stop()
        wsAssessmentObserver.disconnect()
        audioRecorder.release()
    }

    /** A graded question replaces its page; a new one is appended once. */
    private fun onQuestion(question: AiUserAssessmentQuestion) {
        _uiState.update { state ->
            val pages = state.pages.toMutableList()
            // index is -1 for a question with no page yet. The title number is its position plus
            // one, so a new question arriving after two pages is numbered 3.
            val index = pages.indexOfFirst { it.questionId() == question.id }
            val questionTitle = resources.questionTitle(if (index == -1) pages.size + 1 else index + 1)
            val page = if (question.isGraded == true) {
                // A graded question counts as last when it is new or fills the last page. Once a
                // score page exists it sits after the questions, so an existing question's index
                // is then never lastIndex.
                UiState.GradedQuestion(
                    questionId = question.id,
                    questionTitle = questionTitle,
                    questionText = question.questionText,
                    answerText = question.userAnswer,
                    isLastQuestion = index == pages.lastIndex || index == -1,
                    stats = stats(question.transcriptionDetail),
                    evaluations = question.evaluatorGradesV2.orEmpty().map { grade ->
                        UiState.AnswerEvaluation(
                            id = grade.evaluatorId,
                            evaluationName = grade.evaluationName,
                            title = grade.evaluationTitle,
                            feedback = grade.feedback,
                            translatedFeedback = grade.translatedFeedback,
                            language = grade.translationLanguage,
                            rating = when (grade.responseFeedback?.rating) {
                                AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating.LIKE -> BinaryRating.LIKE
                                AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating.DISLIKE -> BinaryRating.DISLIKE
                                // A grade with no response feedback, or with no rating in it,
                                // carries no rating.
                                null -> null
                            },
                            comments = grade.responseFeedback?.comments,
                        )
                    }.toPersistentList(),
                )
            } else if (index == -1) {
                UiState.NewQuestion(
                    questionId = question.id,
                    questionTitle = questionTitle,
                    questionText = question.questionText,
                    recordingState = UiState.RecordingState.None(resources.tapToStartRecording),
                )
            } else {
                // A repeat of an ungraded question that already has a page keeps the state as it
                // is, so its recording progress is not reset.
                return@update state
            }
            if (index == -1) {
                // A new question follows the ones graded before it: none of those is the last any more.
                pages.replaceAll { (it as? UiState.GradedQuestion)?.copy(isLastQuestion = false) ?: it }
                // The new page goes after all others, including any score page already there.
                pages.add(page)
            } else {
                // An existing page is replaced in place, so a question seen before keeps its
                // position.
                pages[index] = page
            }
            state.copy(pages = pages.toPersistentList())
        }
    }

    /** A graded assessment gets its score page after the questions (once; a later grade replaces it). */
    private fun onAssessment(assessment: AiUserAssessment) {
        // Only an explicitly graded assessment produces a score page.
        if (assessment.isGraded != true) return
        val (emphasized, other) = assessment.getStats().partition { it.isEmphasized }
        val score = UiState.AssessmentScore(
            assessmentId = assessment.id,
            isLoading = false,
            displayName = userSessionManager.displayUser?.displayName.orEmpty(),
            emphasizedStats = emphasized.map { UiState.Result(it.title, it.score) }.toPersistentList(),
            otherStats = other.map { UiState.Result(it.title, it.score) }.toPersistentList(),
            areasOfImprovement = assessment.areasOfImprovement.orEmpty().map { UiState.Evaluation(it.evaluationName, it.evaluationTitle) }.toPersistentList(),
            areasDidWell = assessment.areasDidWell.orEmpty().map { UiState.Evaluation(it.evaluationName, it.evaluationTitle) }.toPersistentList(),
            rating = when (assessment.userFeedback?.rating) {
                AiUserAssessment.UserFeedback.Rating.LIKE -> BinaryRating.LIKE
                AiUserAssessment.UserFeedback.Rating.DISLIKE -> BinaryRating.DISLIKE
                null -> null
            },
            comments = assessment.userFeedback?.comments,
        )
        // Any earlier score page is removed and the new one appended, so there is at most one
        // score page.
        _uiState.update { state ->
            state.copy(pages = (state.pages.filterNot { it is UiState.AssessmentScore } + score).toPersistentList())
        }
    }

    /** The words spoken and the speaking time (m:ss) of a graded answer, where the server counted them. */
    private fun stats(detail: AiUserAssessmentQuestion.TranscriptionDetail?) = listOfNotNull(
        detail?.totalWordsSpoken?.let { UiState.Result(resources.wordsSpoken, String.format(Locale.US, "%02d", it.toInt())) },
        detail?.transcriptLengthSeconds?.toInt()?.let {
            // Seconds become m:ss, for example 125 gives 2:05, and words spoken are padded to two
            // digits, for example 7 gives 07. A stat is left out when the server value is null.
            UiState.Result(resources.speakingTime, String.format(Locale.US, "%d:%02d", it / 60, it % 60))
        },
    ).toPersistentList()

    /**
     * Score pages have no question id, so onQuestion's lookup never matches them.
     */
    private fun UiState.Page.questionId(): String? = when (this) {
        is UiState.NewQuestion -> questionId
        is UiState.GradedQuestion -> questionId
        is UiState.AssessmentScore -> null
    }

    private fun updateRecordingQuestion(transform: (UiState.NewQuestion) -> UiState.NewQuestion) {
        // Before any question is chosen for recording, transforms are dropped.
        val questionId = recordingQuestionId ?: return
        // Only a NewQuestion page with that id changes; once graded it is a GradedQuestion, and
        // later transcript updates no longer touch it.
        _uiState.update { state ->
            state.copy(
                pages = state.pages.map { page ->
                    if (page is UiState.NewQuestion && page.questionId == questionId) transform(page) else page
                }.toPersistentList(),
            )
        }
    }

    private fun showError() {
        // A fresh Any() makes each new state unequal to the last, so the same error message still
        // triggers another snackbar.
        _uiState.update { it.copy(errorMessage = resources.somethingWentWrong, showSnackbarEvent = Any()) }
    }

    @AssistedFactory
    interface Factory {
        fun create(assessmentId: String): AssessmentSubViewModel
    }
}
