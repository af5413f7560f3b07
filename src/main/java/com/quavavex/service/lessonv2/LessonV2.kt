/*
 * Models one lesson as read from the server, plus two values computed from its fields. Moshi reads
 * every field. The State and SchedulingType enums carry names for both Moshi and Gson.
 * TutorCancelReason has Moshi names only. DifficultyLevel is mapped by its value through a
 * separate adapter.
 */
package com.quavavex.service.lessonv2

import com.quavavex.legacycommon.model.TutoringTier
import com.quavavex.service.core.GettableModel
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Duration
import java.time.Instant

/**
 * A lesson (the "lessons_v2" collection): private or group, reserved or on demand. The watch socket reads it
 * with Gson, hence the Gson names of its state and scheduling type beside the Moshi ones.
 */
@JsonClass(generateAdapter = true)
data class LessonV2(
    val id: String,
    val classSize: Int,
    val lessonPartIds: List<String>,
    val numOpenSpots: Int,
    val state: State?,
    val schedulingType: SchedulingType,
    val studentIds: List<String>,
    val tutorId: String?,
    val scheduledStartAt: Instant?,
    val scheduledEndAt: Instant?,
    val lessonPlanId: String?,
    val showLessonMaterials: Boolean,
    val lessonStars: Int?,
    val requestedLessonPlanId: String?,
    val createdAt: Instant?,
    val startedAt: Instant?,
    val doneAt: Instant?,
    val creatorId: String?,
    val tutorCancelReason: TutorCancelReason?,
    val showWhiteboard: Boolean,
    val whiteboardTimelineId: String?,
    val whiteboardId: String?,
    val platform: String?,
    val minutesRequested: Long?,
    val scheduledMinutes: Int?,
    val repeatingLessonSequenceId: String?,
    val difficultyLevel: DifficultyLevel?,
    val rescheduledFromLessonId: String?,
    val subscriptionTier: SubscriptionTier?,
    val ieltsMockTest: Boolean?,
    val tutoringTier: TutoringTier?,
) : GettableModel {

    /**
     * A lesson for more than one student.
     */
    val isGroupLesson: Boolean
        get() = classSize > 1

    /**
     * Null unless both scheduled times are known.
     */
    val scheduledDuration: Duration?
        get() = if (scheduledStartAt != null && scheduledEndAt != null) {
            // The result is negative if the end precedes the start. For example, 10:00 to 10:45
            // gives 45 minutes.
            Duration.between(scheduledStartAt, scheduledEndAt)
        } else {
            // A lesson with only one of the two times also lands here.
            null
        }

    /**
     * value is the wire form, also sent in "state[]" filters.
     */
    enum class State(val value: String) {
        /**
         * Each constant holds the same string three times: for Moshi, for Gson and as value for
         * filters. A new state needs all three kept equal.
         */
        @Json(name = "proposed") @SerializedName("proposed") PROPOSED("proposed"),
        @Json(name = "confirmed") @SerializedName("confirmed") CONFIRMED("confirmed"),
        @Json(name = "drafted") @SerializedName("drafted") DRAFTED("drafted"),
        @Json(name = "started") @SerializedName("started") STARTED("started"),
        @Json(name = "paused") @SerializedName("paused") PAUSED("paused"),
        @Json(name = "cancelled") @SerializedName("cancelled") CANCELLED("cancelled"),
        @Json(name = "done") @SerializedName("done") DONE("done"),
    }

    enum class SchedulingType(val value: String) {
        /**
         * Uses the same three-way naming as State. on_demand keeps its underscore in every form.
         */
        @Json(name = "reserved") @SerializedName("reserved") RESERVED("reserved"),
        @Json(name = "on_demand") @SerializedName("on_demand") ON_DEMAND("on_demand"),
    }

    /**
     * Moshi names only: the wire strings are snake_case while the constants are upper case.
     */
    enum class TutorCancelReason {
        @Json(name = "emergency") EMERGENCY,
        @Json(name = "technical_issues") TECHNICAL_ISSUES,
        @Json(name = "other") OTHER,
    }

    /**
     * Read and written by DifficultyLevelJsonAdapter.
     */
    enum class DifficultyLevel(val value: String) {
        BEGINNER("beginner"),
        INTERMEDIATE("intermediate"),
        ADVANCED("advanced"),
    }

    enum class SubscriptionTier {
        SUBSCRIBED,
        TRIAL,
        PRIVATE,
        IELTS,
    }
}
