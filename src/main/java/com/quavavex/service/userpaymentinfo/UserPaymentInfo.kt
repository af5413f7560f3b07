/*
 * Payment info models read by Moshi generated adapters. Only userId and id are required, and
 * paymentProcessor alone is read from a snake_case key, payment_processor.
 */
package com.quavavex.service.userpaymentinfo

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * How a user pays: a card, or Alipay, through a payment processor.
 */
@JsonClass(generateAdapter = true)
data class UserPaymentInfo(
    val userId: String,
    val cardNumber: String?,
    val card: CardInfo?,
    @Json(name = "payment_processor") val paymentProcessor: String?,
    val id: String,
    val alipay: Alipay?,
    val cardProcessor: String?,
) : GettableModel

/**
 * Both card fields may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class CardInfo(
    val brand: String?,
    val last4: String?,
)

@JsonClass(generateAdapter = true)
data class Alipay(
    val account: String?,
)
