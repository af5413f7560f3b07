package com.quavavex.service.studybuddypreferences

import com.squareup.moshi.JsonClass

/**
 * Whether a student takes part in study buddies, whether they see pending requests, and which
 * recently met students they hid.
 */
@JsonClass(generateAdapter = true)
data class StudyBuddyPreferences(
    val id: String,
    val userId: String,
    val isOptedIn: Boolean,
    val showPendingRequests: Boolean,
    val hiddenUserIds: List<String>,
)

@JsonClass(generateAdapter = true)
data class GetOrCreateBody(
    val userId: String,
)

@JsonClass(generateAdapter = true)
data class HideUserBody(
    val hiddenUserId: String,
)

@JsonClass(generateAdapter = true)
data class UpdateIsOptedInBody(
    val isOptedIn: Boolean,
)

@JsonClass(generateAdapter = true)
data class UpdateShowPendingRequestsBody(
    val showPendingRequests: Boolean,
)
