/*
 * Pairs two nullable values, typed En and Legacy, for JSON use with Moshi.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TutorRating(
    val en: En?,
    val legacy: Legacy?
)
