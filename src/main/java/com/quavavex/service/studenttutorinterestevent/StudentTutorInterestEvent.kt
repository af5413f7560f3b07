package com.quavavex.service.studenttutorinterestevent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A sign that a student is interested in a tutor, such as starting to book a lesson with them.
 */
@JsonClass(generateAdapter = true)
data class StudentTutorInterestEvent(
    val studentId: String,
    val tutorId: String,
    val eventType: StudentTutorInterestEventType,
) {
    enum class StudentTutorInterestEventType {
        @Json(name = "begins_lesson_booking") BEGINS_LESSON_BOOKING,
    }
}
