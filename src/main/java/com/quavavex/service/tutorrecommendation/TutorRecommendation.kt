package com.quavavex.service.tutorrecommendation

import com.squareup.moshi.JsonClass

/**
 * The tutors currently recommended to a student.
 */
@JsonClass(generateAdapter = true)
data class TutorRecommendation(
    val id: String,
    val studentId: String,
    val tutorIds: List<String>,
)
