package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonClass

/**
 * One entry of a tutor's education.
 */
@JsonClass(generateAdapter = true)
data class Education(
    val title: String?,
    val tags: List<String?>?,
    val description: String?,
)

/**
 * One entry of a tutor's work experience.
 */
@JsonClass(generateAdapter = true)
data class WorkExperience(
    val title: String?,
    val tags: List<String?>?,
    val description: String?,
)

/**
 * A standardized test (e.g. IELTS) the tutor knows.
 */
@JsonClass(generateAdapter = true)
data class TestFamiliarity(
    val test: String,
)

/**
 * A tutor's average rating and how many reviews it rests on.
 */
@JsonClass(generateAdapter = true)
data class TutorRating(
    val rating: Double?,
    val numReviews: Int?,
    val numPositiveReviews: Int?,
)
