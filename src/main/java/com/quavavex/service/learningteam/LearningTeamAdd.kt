/*
 * Request body pairing a student with a tutor, serialized by Moshi.
 */
package com.quavavex.service.learningteam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningTeamAdd(
    val studentId: String,
    val tutorId: String,
)
