/*
 * Moshi models, each with a generated adapter, for one assessment question and its grades,
 * follow-on messages and transcription statistics. A missing or null id or userId fails decoding,
 * as does a missing or null evaluatorId, evaluationName or evaluationTitle in a grade. Every other
 * field decodes as null when absent.
 */
package com.quavavex.service.aiuserassessmentquestion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One question of an AI assessment with the student's answer and the evaluators' grades.
 */
@JsonClass(generateAdapter = true)
data class AiUserAssessmentQuestion(
    val id: String,
    val userId: String,
    val questionText: String?,
    val submissionId: String?,
    val evaluatorIds: List<String>?,
    val userAnswer: String?,
    val evaluatorGradesV2: List<EvaluatorGradeV2>?,
    val followOnMessages: List<FollowOnMessage>?,
    val transcriptionDetail: TranscriptionDetail?,
    val isGraded: Boolean?,
) {
    @JsonClass(generateAdapter = true)
    data class EvaluatorGradeV2(
        val evaluatorId: String,
        val evaluationName: String,
        val evaluationTitle: String,
        val translatedFeedback: String?,
        val translationLanguage: String?,
        val feedback: String?,
        val responseFeedback: ResponseFeedback?,
    ) {
        /**
         * The student's reaction to this grade.
         */
        @JsonClass(generateAdapter = true)
        data class ResponseFeedback(
            val comments: String?,
            val rating: Rating?,
        ) {
            /**
             * On the wire these are "like" and "dislike"; Moshi's enum adapter rejects any other
             * string, so decoding fails.
             */
            enum class Rating {
                @Json(name = "like") LIKE,
                @Json(name = "dislike") DISLIKE,
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class FollowOnMessage(
        val title: String?,
        val text: String?,
    )

    /**
     * Every statistic is a Double, so a count sent as 120 reads as 120.0.
     */
    @JsonClass(generateAdapter = true)
    data class TranscriptionDetail(
        val totalWordsSpoken: Double?,
        val transcriptLengthSeconds: Double?,
        val uniqueWordsSpoken: Double?,
        val wordsPerMinute: Double?,
        val typeTokenRatio: Double?,
    )
}
