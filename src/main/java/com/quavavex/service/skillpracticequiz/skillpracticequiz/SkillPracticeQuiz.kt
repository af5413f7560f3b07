/*
 * Holds one student's practice quiz: its question group ids, skill sources, point totals,
 * completion state and creation time, read and written as JSON through Moshi.
 */
package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.skillpracticequiz.SkillSourceInfo
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class SkillPracticeQuiz(
    val id: String,
    val studentId: String,
    val completionDetails: CompletionDetails?,
    val skillQuestionGroupIds: List<String>,
    val skillSourceInfos: List<SkillSourceInfo>,
    val numQuestionGroups: Int,
    val totalAvailablePoints: Int,
    val totalCorrectPoints: Int,
    val isComplete: Boolean,
    val generatedAt: Instant,
) {
    companion object {
        /**
         * A compile-time constant, usable without an instance.
         */
        const val COLLECTION_NAME = "skill_practice_quizzes"
    }
}
