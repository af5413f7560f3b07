/*
 * Pairs an index name with search options; both are required.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlgoliaConfig(
    val index: String,
    val searchOptions: SearchOptions
)
