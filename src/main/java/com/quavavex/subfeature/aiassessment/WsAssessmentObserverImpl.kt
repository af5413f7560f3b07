/*
 * Turns the raw text messages of one assessment's socket into typed flows, and forwards connect,
 * disconnect and both kinds of submission to a repository made for that assessment id. Each
 * message is first parsed as an assessment. Only a message that fails that parse is then tried as
 * a question, so no message lands in both flows. A message that parses as neither is dropped
 * without an error. Both flows read the same repository messages stream, each with its own parse.
 */
package com.quavavex.subfeature.aiassessment

import com.quavavex.data.wsassessment.WsAssessmentRepository
import com.quavavex.serialization.InstantJsonAdapter
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.aiuserassessmentquestion.AiUserAssessmentQuestion
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

class WsAssessmentObserverImpl @AssistedInject constructor(
    @Assisted assessmentId: String,
    wsAssessmentRepositoryFactory: WsAssessmentRepository.Factory,
) : WsAssessmentObserver {

    private val repository = wsAssessmentRepositoryFactory.create(assessmentId)
    private val adapter = Moshi.Builder().build().adapter(AiUserAssessmentQuestion::class.java)
    /**
     * Only this adapter registers the Instant adapter, so the assessment's time fields can be
     * read; the question adapter has none.
     */
    private val assessmentAdapter =
        Moshi.Builder().add(Instant::class.java, InstantJsonAdapter()).build().adapter(AiUserAssessment::class.java)

    /** The assessment has a title, which no question has. */
    override val assessment: Flow<AiUserAssessment> =
        repository.messages.mapNotNull { runCatching { assessmentAdapter.fromJson(it) }.getOrNull() }

    /** Messages that are no question (the assessment, acknowledgements, errors) are skipped. */
    override val questions: Flow<AiUserAssessmentQuestion> =
        repository.messages.filter { runCatching { assessmentAdapter.fromJson(it) }.isFailure }
            .mapNotNull { runCatching { adapter.fromJson(it) }.getOrNull() }

    override fun connect() = repository.connect()

    override fun disconnect() = repository.disconnect()

    /**
     * The submission id goes to the repository as the recording id.
     */
    override fun submitAnswer(submissionId: String, questionId: String) =
        repository.submitVoiceAnswer(recordingId = submissionId, userQuestionId = questionId)

    override fun submitFeedback(
        questionId: String,
        evaluatorId: String,
        rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating,
        comments: String?,
    ) = repository.submitEvaluatorFeedback(questionId, evaluatorId, rating, comments)

    @AssistedFactory
    interface Factory : WsAssessmentObserver.Factory {
        override fun create(assessmentId: String): WsAssessmentObserverImpl
    }
}
