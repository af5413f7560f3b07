/*
 * Moshi-generated model of an AI assessment of a user, keyed by its String id for the core get,
 * post and cache interfaces. Fields other than id, userId and title are nullable, and the helper
 * methods turn absent lists into empty or null results.
 */
package com.quavavex.service.aiuserassessment

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.quavavex.service.core.PostableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class AiUserAssessment(
    override val id: String,
    val userId: String,
    val title: String,
    val userQuestionIds: Set<String>?,
    @Json(name = "assessmentGradeV2") val assessmentGrades: List<Result>?,
    @Json(name = "assessmentSpeakingStats") val speakingStates: List<Result>?,
    val creationDate: Instant?,
    val isGraded: Boolean?,
    val userFeedback: UserFeedback?,
    val areasOfImprovement: List<Evaluation>?,
    val areasDidWell: List<Evaluation>?,
    val isPlacementQuiz: Boolean?,
) : GettableModel, PostableModel, CacheableModel<String> {

    /**
     * Grades come before speaking stats, and a null list counts as empty, so when both are null
     * the result is an empty list.
     */
    fun getStats() = (assessmentGrades ?: listOf())
        .plus(speakingStates ?: listOf())

    /**
     * Returns the score of the first emphasized grade, or null when grades are null or none is
     * emphasized; speaking stats are not searched.
     */
    fun getProficiency() =
        assessmentGrades?.firstOrNull { it.isEmphasized }?.score

    @JsonClass(generateAdapter = true)
    data class Result(
        val title: String,
        @Json(name = "value") val score: String,
        val isEmphasized: Boolean,
    )

    @JsonClass(generateAdapter = true)
    data class Evaluation(
        val evaluationName: String,
        val evaluationTitle: String,
    )

    @JsonClass(generateAdapter = true)
    data class UserFeedback(
        val comments: String?,
        val rating: Rating,
    ) {
        /**
         * Moshi matches only the JSON strings "like" and "dislike" here, and its enum adapter
         * rejects any other value.
         */
        enum class Rating {
            @Json(name = "like") LIKE,
            @Json(name = "dislike") DISLIKE,
        }
    }

    companion object {
        const val COLLECTION_NAME = "ai_user_assessments"
    }
}
