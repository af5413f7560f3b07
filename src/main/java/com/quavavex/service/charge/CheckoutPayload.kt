/*
 * Holds eight required strings read from JSON. packageValue maps to the JSON name "package", a
 * Kotlin keyword, on both the constructor parameter and the property.
 */
package com.quavavex.service.charge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutPayload(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    @param:Json(name = "package") @property:Json(name = "package") val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String,
    val returnUrl: String,
)
