package com.quavavex.service.studybuddyinvitation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A student's request to another student to become study buddies, made in a group lesson
 * (lessonId) they shared.
 */
@JsonClass(generateAdapter = true)
data class StudyBuddyInvitation(
    val id: String,
    val senderUserId: String,
    val recipientUserId: String,
    val state: State,
    val lessonId: String?,
    val firstMetAt: java.time.Instant? = null,
) {
    /**
     * value is the wire form, also sent in "state" filters.
     */
    enum class State(val value: String) {
        @Json(name = "pending") PENDING("pending"),
        @Json(name = "confirmed") CONFIRMED("confirmed"),
        @Json(name = "cancelled") CANCELLED("cancelled"),
        @Json(name = "opted_out") OPTED_OUT("opted_out"),
    }
}
