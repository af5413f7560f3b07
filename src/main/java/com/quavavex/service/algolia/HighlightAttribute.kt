/*
 * Pairs a MatchLevel with its string value; both are required.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighlightAttribute(
        val matchLevel: MatchLevel,
        val value: String
)
