/*
 * Bundles the request list, extra parameters and tutorSearchId, none of which are nullable.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaSearchParams(
    val requests: List<Request>,
    val quavavexParams: QuavavexParams,
    val tutorSearchId: String
)
