/*
 * Pairs an optional Entries value with an optional integer total for JSON.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Merge (
    val entries: Entries?,
    val total: Int?
)
