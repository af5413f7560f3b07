/*
 * Pairs an optional Load with an optional total count for JSON mapping.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetIdx(
	val load: Load?,
	val total: Int?
)
