package com.quavavex.service.subscription

import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * The next charge of a subscription: when, and how much as shown to the user.
 */
@JsonClass(generateAdapter = true)
data class UpcomingPayment(
    val nextPaymentAt: Instant?,
    val displayAmount: String?,
)
