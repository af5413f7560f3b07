/*
 * Six optional rating and review figures, each null unless given. A generated Moshi adapter maps
 * them to and from JSON.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class En(
    val likableRating: Double? = null,
    val numPositiveReviews: Int? = null,
    val numReviews: Int? = null,
    val numStudents: Int? = null,
    val percentPositiveReviews: Double? = null,
    val rating: Double? = null,
)
