package com.quavavex.service.subscription

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * A purchase of a plan, with the pauses (snoozes) set on it.
 */
@JsonClass(generateAdapter = true)
data class PurchaseDetail(
    val id: String,
    val snoozes: List<Snooze>?,
)

/**
 * A pause of a plan from start to end; a deleted one no longer applies.
 */
@JsonClass(generateAdapter = true)
data class Snooze(
    val created: Instant,
    val start: Instant,
    val end: Instant,
    val adminId: String,
    val snoozeId: String?,
    val deleted: Boolean? = null,
    val deletedAt: Instant? = null,
)
