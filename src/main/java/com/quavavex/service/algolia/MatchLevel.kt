package com.quavavex.service.algolia

import com.squareup.moshi.Json

/**
 * How much of a highlighted attribute matched the query.
 */
enum class MatchLevel {
    @Json(name = "full") Full,
    @Json(name = "partial") Partial,
    @Json(name = "none") None,
}
