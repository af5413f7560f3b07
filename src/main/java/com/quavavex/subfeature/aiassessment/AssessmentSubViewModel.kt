package com.quavavex.subfeature.aiassessment

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.core.SubViewModel
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.quavavex.subfeature.aiassessment.domain.ShowEvaluatorInfoAction
import com.quavavex.uicomponent.BinaryRating
import com.quavavex.videoplayback.AudioRecorder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import javax.inject.Named
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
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

    private val aiTranscriptionObserver = aiTranscriptionObserverFactory.create(assessmentId)
    private val wsAssessmentObserver = wsAssessmentObserverFactory.create(assessmentId)
    private lateinit var scope: CoroutineScope

    /** The question whose answer is being recorded or transcribed. */
    private var recordingQuestionId: String? = null

    private val _uiState = MutableStateFlow(UiState())
    override val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    override fun initialize(viewModelScope: CoroutineScope, params: Unit) {
        scope = viewModelScope
        val user = userSessionManager.displayUser
        _uiState.update {
            it.copy(userAvatarUrl = user?.let { imageUrlProvider.getAvatarUrl(user.avatarDynamicUrl) ?: userRepository.getAvatarUrl(user.userId) })
        }
        viewModelScope.launch(dispatcherProvider.main()) {
            wsAssessmentObserver.questions.collect { question -> onQuestion(question) }
        }
        viewModelScope.launch(dispatcherProvider.main()) {
            aiTranscriptionObserver.transcript.collect { text ->
                updateRecordingQuestion { it.copy(answerText = text) }
            }
        }
        viewModelScope.launch(dispatcherProvider.main()) {
            aiTranscriptionObserver.submissionId.collect { submissionId ->
                aiTranscriptionObserver.stop()
                updateRecordingQuestion { it.copy(recordingState = UiState.RecordingState.InReview(submissionId)) }
            }
        }
        wsAssessmentObserver.connect()
    }

    fun startRecording(questionId: String) {
        recordingQuestionId = questionId
        audioRecorder.start(audioFile)
        updateRecordingQuestion { it.copy(recordingState = UiState.RecordingState.Listening, answerText = null) }
    }

    fun stopRecording() {
        if (audioRecorder.stop()) {
            updateRecordingQuestion { it.copy(recordingState = UiState.RecordingState.Submitting) }
            aiTranscriptionObserver.transcribe(audioFile)
        } else {
            retryRecording()
            showError()
        }
    }

    fun retryRecording() {
        aiTranscriptionObserver.stop()
        updateRecordingQuestion {
            it.copy(recordingState = UiState.RecordingState.None(resources.tapToStartRecording), answerText = null)
        }
    }

    fun submit(questionId: String, submissionId: String) {
        recordingQuestionId = questionId
        updateRecordingQuestion { it.copy(recordingState = UiState.RecordingState.Submitting) }
        wsAssessmentObserver.submitAnswer(submissionId = submissionId, questionId = questionId)
    }

    fun submitEvaluation(questionId: String, evaluationId: String, rating: BinaryRating, feedback: String?) {
        val serviceRating = when (rating) {
            BinaryRating.LIKE -> AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating.LIKE
            BinaryRating.DISLIKE -> AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating.DISLIKE
        }
        wsAssessmentObserver.submitFeedback(questionId, evaluationId, serviceRating, feedback)
    }

    fun showEvaluatorInfo(evaluationName: String) {
        scope.launch {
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
        aiTranscriptionObserver.stop()
        wsAssessmentObserver.disconnect()
        audioRecorder.release()
    }

    /** A graded question replaces its page; a new one is appended once. */
    private fun onQuestion(question: AiUserAssessmentQuestion) {
        _uiState.update { state ->
            val pages = state.pages.toMutableList()
            val index = pages.indexOfFirst { it.questionId == question.id }
            val page = if (question.isGraded == true) {
                UiState.GradedQuestion(
                    questionId = question.id,
                    questionText = question.questionText,
                    answerText = question.userAnswer,
                    isLastQuestion = index == pages.lastIndex || index == -1,
                    evaluations = question.evaluatorGradesV2.orEmpty().map { grade ->
                        UiState.AnswerEvaluation(
                            id = grade.evaluatorId,
                            evaluationName = grade.evaluationName,
                            title = grade.evaluationTitle,
                            feedback = grade.feedback,
                        )
                    }.toPersistentList(),
                )
            } else if (index == -1) {
                UiState.NewQuestion(
                    questionId = question.id,
                    questionText = question.questionText,
                    recordingState = UiState.RecordingState.None(resources.tapToStartRecording),
                )
            } else {
                return@update state
            }
            if (index == -1) pages.add(page) else pages[index] = page
            state.copy(pages = pages.toPersistentList())
        }
    }

    private fun updateRecordingQuestion(transform: (UiState.NewQuestion) -> UiState.NewQuestion) {
        val questionId = recordingQuestionId ?: return
        _uiState.update { state ->
            state.copy(
                pages = state.pages.map { page ->
                    if (page is UiState.NewQuestion && page.questionId == questionId) transform(page) else page
                }.toPersistentList(),
            )
        }
    }

    private fun showError() {
        _uiState.update { it.copy(errorMessage = resources.somethingWentWrong, showSnackbarEvent = Any()) }
    }

    @AssistedFactory
    interface Factory {
        fun create(assessmentId: String): AssessmentSubViewModel
    }
}
