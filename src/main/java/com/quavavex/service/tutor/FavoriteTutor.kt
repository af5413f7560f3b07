package com.quavavex.service.tutor

import com.squareup.moshi.JsonClass

/**
 * The tutors a student keeps on their learning team.
 */
@JsonClass(generateAdapter = true)
data class FavoriteTutor(
    val id: String,
    val studentId: String,
    val tutorIds: List<String>,
)
