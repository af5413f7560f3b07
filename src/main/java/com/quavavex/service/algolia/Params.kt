/*
 * Models a search request's parameters as an immutable value that Moshi converts to and from JSON.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

/**
 * Only facetFilters and facets have defaults, so Moshi's generated adapter rejects JSON that lacks
 * any other property.
 */
@JsonClass(generateAdapter = true)
data class Params(
    val attributesToHighlight: List<String>,
    val attributesToRetrieve: List<String>,
    val attributesToSnippet: List<String>,
    val restrictSearchableAttributes: List<String>,
    val facetFilters: List<List<String>>? = null,
    val facets: List<String>? = null,
    val highlightPostTag: String,
    val highlightPreTag: String,
    val hitsPerPage: Int,
    val maxValuesPerFacet: Int,
    val numericFilters: List<String>,
    val optionalFilters: List<Any>,
    val query: String
)
