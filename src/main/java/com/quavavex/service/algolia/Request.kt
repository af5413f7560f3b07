/*
 * Pairs an index name with its Params as one serializable request.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Request(
    val indexName: String,
    val params: Params,
)
