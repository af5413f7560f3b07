/*
 * Describes a student's current recommendation: the ids are required, while heading and tutors
 * default to null when they are absent.
 */
package com.quavavex.service.tutorrecommendation

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * The tutors currently recommended to a student.
 */
@JsonClass(generateAdapter = true)
data class TutorRecommendation(
    val id: String,
    val studentId: String,
    val tutorIds: List<String>,
    val heading: String? = null,
    val tutors: List<Tutor>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Tutor(
        val id: String,
        val displayName: String?,
        val approvedTime: Instant?,
    )
}
