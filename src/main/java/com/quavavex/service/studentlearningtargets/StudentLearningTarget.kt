/*
 * Moshi-serialized record of a student's learning targets, keyed by a String id and usable through
 * the generic get and cache interfaces. Each record keeps its current target list apart from a
 * completed list, along with a version number and optional timestamps for acceptance and
 * generation. Each nested LearningTarget can carry its own completion time and user, plus a source
 * version and index.
 */
package com.quavavex.service.studentlearningtargets

import com.quavavex.service.core.CacheableModel
import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class StudentLearningTarget(
    override val id: String,
    val studentId: String,
    val lessonId: String?,
    val learningTargets: List<LearningTarget>,
    val completedTargets: List<LearningTarget> = emptyList(),
    val version: Int,
    val createdAt: Instant?,
    val accepted: Boolean? = null,
    val acceptedAt: Instant? = null,
    val aiGeneratedAt: Instant? = null,
) : GettableModel, CacheableModel<String> {

    companion object {
        /**
         * StudentLearningTargetApiService returns this as its endpointName.
         */
        const val COLLECTION_NAME = "student_learning_targets"
    }

    @JsonClass(generateAdapter = true)
    data class LearningTarget(
        val title: String,
        val originalTitle: String? = null,
        val translatedTitle: String? = null,
        val source: Source?,
        val completedAt: Instant? = null,
        val completedByUserId: String? = null,
        val sourceLearningTargetVersion: Int? = null,
        val sourceIndex: Int? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Source(val sourceType: String)
}
