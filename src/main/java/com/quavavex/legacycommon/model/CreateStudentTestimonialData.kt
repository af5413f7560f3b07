/*
 * Body of a new testimonial by a student about a tutor.
 */
package com.quavavex.legacycommon.model

data class CreateStudentTestimonialData(
    val studentId: String?,
    val tutorId: String,
    val testimonialText: String,
)
