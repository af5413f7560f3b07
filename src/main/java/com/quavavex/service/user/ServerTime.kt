/*
 * Optional server instant and skew value, converted to and from JSON by Moshi.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ServerTime(
    val now: Instant?,
    val skew: Long?,
)
