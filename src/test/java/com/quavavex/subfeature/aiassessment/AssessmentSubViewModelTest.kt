/*
 * Drives AssessmentSubViewModel through one question, with its socket, transcription and recorder
 * replaced by objects that record calls or hand out shared flows. The test emits on questions,
 * transcript and submissionId and reads uiState straight away, which relies on the Unconfined
 * scope and immediate dispatchers delivering each emission before tryEmit returns. It checks that
 * the ungraded question turns into a graded page. It then checks that a further question adds a
 * page and clears isLastQuestion on the graded one.
 */
package com.quavavex.subfeature.aiassessment

import androidx.test.core.app.ApplicationProvider
import com.quavavex.data.aievaluator.AiEvaluatorRemoteDataSource
import com.quavavex.data.aievaluator.AiEvaluatorRepository
import com.quavavex.data.core.Result
import com.quavavex.domain.immediateDispatchers
import com.quavavex.domain.noErrorBodies
import com.quavavex.domain.session
import com.quavavex.environment.ImageUrlProvider
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.onboarding.OnboardingApp
import com.quavavex.service.aievaluator.AiEvaluator
import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.quavavex.service.core.ApiRequestData
import com.quavavex.subfeature.aiassessment.domain.ShowEvaluatorInfoAction
import com.quavavex.utils.ResourceManager
import com.quavavex.videoplayback.AudioRecorder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One question of an AI assessment: the student records an answer, its transcript comes back
 * with a submission id, the answer goes to the socket, and the graded question takes the page.
 */
@RunWith(RobolectricTestRunner::class)
class AssessmentSubViewModelTest {

    /**
     * extraBufferCapacity lets tryEmit succeed without suspending; a shared flow with no replay
     * drops values emitted while nobody collects, so emits only count after initialize.
     */
    private val questions = MutableSharedFlow<AiUserAssessmentQuestion>(extraBufferCapacity = 8)
    /**
     * Each submitAnswer call appends a (submissionId, questionId) pair, so the list shows what
     * reached the socket and in what order.
     */
    private val submitted = mutableListOf<Pair<String, String>>()
    private val transcript = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val submissionId = MutableSharedFlow<String>(extraBufferCapacity = 8)
    /**
     * These list the files given to the transcriber and the recorder; each must end up holding
     * just the one audio file passed to the view model.
     */
    private val transcribed = mutableListOf<File>()
    private val recorded = mutableListOf<File>()

    private val socket = object : WsAssessmentObserver {
        override val questions = this@AssessmentSubViewModelTest.questions
        override fun connect() = Unit
        override fun disconnect() = Unit
        override fun submitAnswer(submissionId: String, questionId: String) {
            submitted += submissionId to questionId
        }
        override fun submitFeedback(
            questionId: String,
            evaluatorId: String,
            rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating,
            comments: String?,
        ) = Unit
    }

    private val transcription = object : AiTranscriptionObserver {
        override val transcript = this@AssessmentSubViewModelTest.transcript
        override val submissionId = this@AssessmentSubViewModelTest.submissionId
        override fun transcribe(audioFile: File) {
            transcribed += audioFile
        }
        override fun stop() = Unit
    }

    private val recorder = object : AudioRecorder {
        override fun start(outputFile: File) {
            recorded += outputFile
        }
        override fun stop(): Boolean = true
        override fun release() = Unit
    }

    /**
     * Builds the question before and after grading: the ungraded one has no answer, grades or
     * transcription detail, and the graded one carries the answer, one grade titled Grammar and a
     * TranscriptionDetail.
     */
    private fun question(graded: Boolean, id: String = "q1") = AiUserAssessmentQuestion(
        id = id, userId = "s1", questionText = "What is your favourite colour?", submissionId = null,
        evaluatorIds = null, userAnswer = if (graded) "I like blue" else null,
        evaluatorGradesV2 = if (graded) {
            listOf(
                AiUserAssessmentQuestion.EvaluatorGradeV2(
                    evaluatorId = "e1", evaluationName = "grammar", evaluationTitle = "Grammar",
                    translatedFeedback = null, translationLanguage = null, feedback = "Well formed", responseFeedback = null,
                ),
            )
        } else {
            null
        },
        followOnMessages = null,
        transcriptionDetail = if (graded) AiUserAssessmentQuestion.TranscriptionDetail(7.0, 82.0, 5.0, 60.0, 0.7) else null,
        isGraded = graded,
    )

    @Test
    fun aRecordedAnswerIsTranscribedSubmittedAndItsGradeReplacesTheQuestion() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val audioFile = File(context.cacheDir, "answer.mp4")
        // Every method throws, so any evaluator lookup during this flow would fail rather than
        // return data; the Grammar title checked below is the question's own evaluationTitle.
        val evaluators = object : AiEvaluatorRemoteDataSource(noErrorBodies) {
            override suspend fun getById(id: String): Result<AiEvaluator> = error("not read here")
            override suspend fun getByIds(ids: Set<String>): Result<Map<String, AiEvaluator>> = error("not read here")
            override suspend fun getMany(params: ApiRequestData): Result<List<AiEvaluator>> = error("not read here")
            override suspend fun getDescriptions(evaluatorNames: List<String>): Result<List<AiEvaluator>> = error("not read here")
        }
        // Both factories return the objects above whatever token or assessment id they receive, so
        // the view model talks to this socket and this transcription.
        val viewModel = AssessmentSubViewModel(
            "assessment1", session(null), immediateDispatchers, OnboardingApp().userRepository,
            AssessmentResources(ResourceManager(context)),
            object : AiTranscriptionObserver.Factory { override fun create(token: String) = transcription },
            ShowEvaluatorInfoAction(immediateDispatchers, AiEvaluatorRepository(scope, evaluators)),
            audioFile, recorder,
            object : WsAssessmentObserver.Factory { override fun create(assessmentId: String) = socket },
            ImageUrlProvider(ServerEnvironment.custom("http://localhost/")),
        )
        // Unconfined runs the collectors started here on the calling thread, so each later tryEmit
        // has updated uiState before the next line reads it.
        viewModel.initialize(scope, Unit)

        questions.tryEmit(question(graded = false))
        viewModel.startRecording("q1")
        assertTrue((viewModel.uiState.value.pages.single() as UiState.NewQuestion).recordingState is UiState.RecordingState.Listening)
        // By now the recorder has been started with audioFile and the transcriber given the same
        // file, each exactly once.
        viewModel.stopRecording()
        assertEquals(listOf(audioFile), recorded)
        assertEquals(listOf(audioFile), transcribed)

        transcript.tryEmit("I like blue")
        // The submission id that arrives here is the one the test passes to submit, and the socket
        // must receive it paired with q1.
        submissionId.tryEmit("sub1")
        val answered = viewModel.uiState.value.pages.single() as UiState.NewQuestion
        assertEquals("I like blue", answered.answerText)
        assertEquals("sub1", (answered.recordingState as UiState.RecordingState.InReview).submissionId)

        viewModel.submit("q1", "sub1")
        assertEquals(listOf("sub1" to "q1"), submitted)

        // The graded version keeps id q1, so it replaces the NewQuestion page instead of adding
        // one; single() checks that there is still one page.
        questions.tryEmit(question(graded = true))
        val graded = viewModel.uiState.value.pages.single() as UiState.GradedQuestion
        assertEquals("I like blue", graded.answerText)
        // It counts as the last question because no other question has arrived yet.
        assertEquals(true, graded.isLastQuestion)
        assertEquals(listOf("Grammar"), graded.evaluations.map { it.title })
        // The expected scores match 7.0 written with two digits and 82.0 written as minutes and
        // seconds, 82 = 60 + 22.
        assertEquals(listOf("07", "1:22"), graded.stats.map { it.score })

        // The next question makes the graded one no longer the last: its button goes on instead of finishing.
        questions.tryEmit(question(graded = false, id = "q2"))
        // first() and last() rely on the pages staying in arrival order, q1 then q2.
        assertEquals(false, (viewModel.uiState.value.pages.first() as UiState.GradedQuestion).isLastQuestion)
        assertEquals("q2", (viewModel.uiState.value.pages.last() as UiState.NewQuestion).questionId)
        // Cancelling the scope stops the view model's collectors, so nothing keeps running after
        // the test.
        scope.cancel()
    }
}
