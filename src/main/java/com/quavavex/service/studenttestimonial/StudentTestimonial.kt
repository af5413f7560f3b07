/*
 * Holds a stored testimonial, derives its creation time from the start of its id, and names its
 * collection.
 */
package com.quavavex.service.studenttestimonial

import com.quavavex.service.core.QuavavexModel
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StudentTestimonial(
    val id: String,
    val studentId: String,
    val tutorId: String,
    val testimonialText: String,
    val isFeatured: Boolean = false
) : QuavavexModel {
  /**
   * Parses the first eight id characters as hexadecimal seconds, so "0000003c…" gives Date(60000);
   * shorter ids give null, and non-hex characters throw NumberFormatException.
   */
  val created: Date? get() {
    if (id.length < 8) {
      return null
    }
    val timestamp = id.substring(0..7).toLong(16)
    return Date(timestamp * 1000)
  }

  companion object {
    const val COLLECTION_NAME: String = "student_testimonials"
  }
}
