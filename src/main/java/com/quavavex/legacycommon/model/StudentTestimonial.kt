/*
 * A student's testimonial about a tutor; it is unfeatured and undated unless set.
 */
package com.quavavex.legacycommon.model

data class StudentTestimonial(
    val id: String,
    val studentId: String,
    val tutorId: String,
    val testimonialText: String,
    val isFeatured: Boolean = false,
    val created: java.util.Date? = null,
)
