package com.quavavex.service.lessonparticipant

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * One user's place in a lesson (the "lesson_participants" collection). The watch socket reads it with Gson,
 * hence the Gson names beside the Moshi ones.
 */
@JsonClass(generateAdapter = true)
data class LessonParticipant(
    val id: String,
    val lessonId: String,
    val userId: String,
    val role: Role?,
    val state: State?,
    val outcome: Outcome?,
    val doneAt: Instant?,
    val videoStreamId: String?,
    val whiteboardColor: String?,
    val isCaptionOn: Boolean?,
    val raisedHandAt: Instant?,
    val cancellationFault: CancellationFault?,
) {
    enum class Role {
        @Json(name = "student") @SerializedName("student") STUDENT,
        @Json(name = "tutor") @SerializedName("tutor") TUTOR,
    }

    enum class State {
        @Json(name = "confirmed") @SerializedName("confirmed") CONFIRMED,
        @Json(name = "lobby") @SerializedName("lobby") LOBBY,
        @Json(name = "classroom") @SerializedName("classroom") CLASSROOM,
        @Json(name = "done") @SerializedName("done") DONE,
        @Json(name = "cancelled") @SerializedName("cancelled") CANCELLED,
    }

    /**
     * Read with a fallback adapter (LessonParticipantModule), so an outcome this app doesn't know
     * reads as UNKNOWN.
     */
    enum class Outcome {
        UNKNOWN,
    }

    enum class CancellationFault {
        TUTOR_MISSED_CALL,
        TUTOR_NO_SHOW,
        TUTOR_LATE_CANCEL,
        STUDENT_NO_SHOW,
        STUDENT_LATE_CANCEL,
        GROUP_AUTO_CANCEL,
    }
}
