/*
 * Pairs a student testimonial with its author and an optional avatar URL, and derives display
 * strings from them: a relative creation time, the trimmed origin and the trimmed text.
 */
package com.quavavex.domain.tutor

import android.text.format.DateUtils
import com.quavavex.service.studenttestimonial.StudentTestimonial
import com.quavavex.service.user.User

data class TestimonialListable(
    val testimonial: StudentTestimonial,
    val student: User,
    val avatarUrl: String? = null
) {
    val timeAgo: String?
        get() = testimonial.created?.let { DateUtils.getRelativeTimeSpanString(it.time).toString() }
    val from: String?
        get() = student.from?.trim()

    val testimonialText: String
        get() = testimonial.testimonialText.trim()
}
