package com.quavavex.service.studenttestimonial

import com.squareup.moshi.JsonClass

/**
 * A student's written review of a tutor.
 */
@JsonClass(generateAdapter = true)
data class CreateStudentTestimonialDataV2(
    val studentId: String?,
    val tutorId: String,
    val testimonialText: String,
)
