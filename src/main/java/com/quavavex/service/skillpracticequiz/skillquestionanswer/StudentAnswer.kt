package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.JsonClass

/**
 * A student's answer to a question, one kind per answer type. Read and written by
 * StudentAnswerJsonAdapter.
 */
sealed class StudentAnswer {
    abstract val answerType: AnswerType
}

@JsonClass(generateAdapter = true)
data class MultipleChoiceStudentAnswer(
    override val answerType: AnswerType,
    val details: MultipleChoiceAnswerDetails,
) : StudentAnswer()

@JsonClass(generateAdapter = true)
data class MultipleChoiceAnswerDetails(
    val answer: String,
)

@JsonClass(generateAdapter = true)
data class FreeResponseStudentAnswer(
    override val answerType: AnswerType,
    val details: FreeResponseAnswerDetails,
) : StudentAnswer()

@JsonClass(generateAdapter = true)
data class FreeResponseAnswerDetails(
    val answer: String,
)

/**
 * The recording is uploaded apart; uniqueId names it.
 */
@JsonClass(generateAdapter = true)
data class SpeakAloudEvaluationStudentAnswer(
    override val answerType: AnswerType,
    val details: SpeakAloudEvaluationAnswerDetails,
) : StudentAnswer()

@JsonClass(generateAdapter = true)
data class SpeakAloudEvaluationAnswerDetails(
    val uniqueId: String,
)
