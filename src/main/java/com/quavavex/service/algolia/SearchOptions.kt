/*
 * Holds four required string lists, which Moshi reads and writes as JSON through
 * SearchOptionsJsonAdapter.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchOptions(
    val attributesToHighlight: List<String>,
    val attributesToRetrieve: List<String>,
    val attributesToSnippet: List<String>,
    val restrictSearchableAttributes: List<String>
)
