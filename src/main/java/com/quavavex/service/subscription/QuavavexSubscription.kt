package com.quavavex.service.subscription

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * A plan a user (recipientId) holds: what was bought (productId, the purchases), how it is paid
 * (userPaymentInfoId) and until when it runs.
 */
@JsonClass(generateAdapter = true)
data class QuavavexSubscription(
    val id: String,
    val purchaseId: String?,
    val subscriptionPurchaseId: String?,
    val productId: String?,
    val recipientId: String?,
    val userPaymentInfoId: String?,
    val planWillRenew: Boolean?,
    val planUntil: Instant?,
) : GettableModel
