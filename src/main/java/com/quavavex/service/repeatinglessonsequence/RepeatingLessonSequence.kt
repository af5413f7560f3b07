/*
 * Holds one repeating lesson sequence as Moshi decodes it: the tutor and student, the request
 * state, the timing window and who proposed it. It also supplies the wire names for its enums and
 * the collection name that the API service returns as its endpoint.
 */
package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * Moshi's generated adapter needs every non-null property to be present in the JSON. Only the
 * nullable ones, such as timezone, failedLessonTimes or requestedEndAt, may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class RepeatingLessonSequence (
    val id: String,
    val tutorId: String,
    val studentId: String,
    val requestState: RequestState,
    val durationMinutes: Int,
    val requestedStartAt: Instant,
    val displayEndAt: Instant,
    val endAt: Instant,
    val timezone: String?,
    val hasUnscheduledLessons: Boolean?,
    val lessonCreationAttemptedUntil: Instant?,
    val requestCancelledAt: Instant?,
    val requestAcceptedAt: Instant?,
    val failedLessonTimes: List<Instant>?,
    val proposedBy: String?,
    val proposedByRole: Role,
    val createdAt: Instant,
    val requestedEndAt: Instant?,
) : GettableModel {
    companion object {
        /**
         * RepeatingLessonSequenceApiServiceImpl returns this as its endpointName, so the two
         * values cannot drift apart.
         */
        const val COLLECTION_NAME = "repeating_lesson_sequences"

        const val SCHEDULE_CONFLICT_ERROR = "ScheduleConflictError"
    }

    enum class RequestState {
        @Json(name = "proposed")
        PROPOSED,

        @Json(name = "cancelled")
        CANCELLED,

        @Json(name = "accepted")
        ACCEPTED
    }

    enum class Role {
        @Json(name = "student")
        STUDENT,

        @Json(name = "tutor")
        TUTOR,

        @Json(name = "parent")
        PARENT,
    }
}
