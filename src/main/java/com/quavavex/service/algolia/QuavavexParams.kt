/*
 * Eight optional values, from an AvailabilityQuery to plain strings, flags and string lists, all
 * null unless given. A generated Moshi adapter maps them to and from JSON.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavavexParams(
    val availabilityQuery: AvailabilityQuery? = null,
    val availabilityTypes: List<String>? = null,
    val duration: Int? = null,
    val onlineNow: Boolean? = null,
    val onlyFavorites: Boolean? = null,
    val role: String? = null,
    val tutoringTier: List<String>? = null,
    val userId: String? = null,
)
