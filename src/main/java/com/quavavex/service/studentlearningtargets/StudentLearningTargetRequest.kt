/*
 * Request body that create fills: creator, student, targets each with a title and source type, and
 * the version to update.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentLearningTargetRequest(
    val creatorId: String,
    val studentId: String,
    val learningTargets: List<LearningTarget>,
    val versionToUpdate: Int,
) {
    @JsonClass(generateAdapter = true)
    data class LearningTarget(
        val title: String,
        val source: Source,
    )

    @JsonClass(generateAdapter = true)
    data class Source(
        val sourceType: String,
    )
}
