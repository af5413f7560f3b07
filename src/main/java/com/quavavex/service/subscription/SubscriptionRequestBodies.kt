/*
 * Holds small value types with Moshi codegen adapters: one autoRenew flag in each of two matching
 * classes, a start/end pair of longs, and a snoozeId string.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionAutoRenewAdultRequestBody(
    val autoRenew: Boolean,
)

@JsonClass(generateAdapter = true)
data class SubscriptionAutoRenewKidsRequestBody(
    val autoRenew: Boolean,
)

/**
 * start and end in epoch millis.
 */
@JsonClass(generateAdapter = true)
data class SnoozeBody(
    val start: Long,
    val end: Long,
)

@JsonClass(generateAdapter = true)
data class DeleteSnoozeBody(
    val snoozeId: String,
)
