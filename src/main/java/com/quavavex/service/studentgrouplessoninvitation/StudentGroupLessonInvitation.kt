package com.quavavex.service.studentgrouplessoninvitation

import com.squareup.moshi.JsonClass

/**
 * A student's invitation to another student to join a group lesson.
 */
@JsonClass(generateAdapter = true)
data class StudentGroupLessonInvitation(
    val id: String,
    val senderUserId: String,
    val recipientUserId: String,
    val lessonId: String,
)
