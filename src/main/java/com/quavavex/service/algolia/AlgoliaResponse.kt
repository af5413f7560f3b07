/*
 * Wraps a required, non-null list of Algolia search results.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaResponse(
    val results: List<AlgoliaSearchResult>
)
