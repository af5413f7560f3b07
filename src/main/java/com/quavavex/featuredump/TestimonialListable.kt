/*
 * Pairs a testimonial with the student who wrote it. It hands the row display-ready values: the
 * trimmed text and location, the student's display name, and the creation time as relative text.
 */
package com.quavavex.featuredump

import android.content.Context
import com.quavavex.legacycommon.model.StudentTestimonial
import com.quavavex.legacycommon.model.User
import com.quavavex.legacycommon.utils.toTimeAgo

data class TestimonialListable(
    val testimonial: StudentTestimonial,
    val student: User
) {

    fun getTimeAgo(): String? {
        // Null when the testimonial has no creation time, which leaves the row's time label empty.
        return testimonial.created?.toTimeAgo()
    }

    fun getDisplayName(context: Context): String {
        return student.getDisplayName(context)
    }

    fun getFrom(): String? {
        return student.from?.trim()
    }

    fun getTestimonialText(): String {
        return testimonial.testimonialText.trim()
    }

}
