/*
 * Holds a search response decoded from JSON. Every field is nullable, so absent keys decode as
 * null instead of failing.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the JSON adapter for this class from its constructor parameters.
 */
@JsonClass(generateAdapter = true)
data class AlgoliaSearchResult(
    val exhaustive: Exhaustive?,
    val exhaustiveNbHits: Boolean?,
    val exhaustiveTypo: Boolean?,
    val hits: List<TutorResult>?,
    val hitsPerPage: Int?,
    val index: String?,
    val indexUsed: String?,
    val nbHits: Int?,
    val nbPages: Int?,
    val page: Int?,
    val params: String?,
    val parsedQuery: String?,
    val processingTimeMS: Int?,
    val query: String?,
    val queryID: String?,
    val renderingContent: RenderingContent?,
    val serverTimeMS: Int?,
    val serverUsed: String?,
    val timeoutCounts: Boolean?,
    val timeoutHits: Boolean?
)
