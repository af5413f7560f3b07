/*
 * Holds one tutor's online status: id, tutorId and isOnline are required, every other field may be
 * null, and onShift is carried under the JSON key onshift.
 */
package com.quavavex.service.tutorstatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class TutorStatus(
    val id: String,
    val tutorId: String,
    val isOnline: Boolean,
    val isBusy: Boolean?,
    val busyTime: Float?,
    @Json(name = "onshift")
    val onShift: Boolean?,
    val availableForMinutes: Int?,
    val waitTime: Float?,
    val snippet: TutorStatusSnippet?,
    val lastOnline: Instant?,
)
