package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonClass

/**
 * The profiles of the tutors on one platform (TutorProfile.TutorPlatform.value).
 */
@JsonClass(generateAdapter = true)
data class GetTutorProfileByTutorIdBody(
    val tutorId: List<String>,
    val platform: String,
)
