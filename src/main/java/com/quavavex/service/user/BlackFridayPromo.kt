/*
 * Promo offer data read from JSON, with every field nullable; planDurationMonths uses the JSON
 * name planDuration.
 */
package com.quavavex.service.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.Instant

@JsonClass(generateAdapter = true)
data class BlackFridayPromo(
    val promoCode: String?,
    val discount: Float?,
    @Json(name = "planDuration") val planDurationMonths: Int?,
    val expirationDate: Instant?,
)
