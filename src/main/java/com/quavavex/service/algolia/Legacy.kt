/*
 * Review and rating counters, each nullable and defaulting to null so any may be missing from
 * JSON.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Legacy(
    val likableRating: Double? = null,
    val numPositiveReviews: Int? = null,
    val numReviews: Int? = null,
    val numStudents: Int? = null,
    val percentPositiveReviews: Double? = null,
    val rating: Double? = null,
)
