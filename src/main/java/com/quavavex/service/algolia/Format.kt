/*
 * Holds a single optional total count, mapped to JSON by FormatJsonAdapter.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Format(
	val total: Int?
)
