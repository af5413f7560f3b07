/*
 * Holds a single nullable integer total, deserialized by a Moshi-generated adapter.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Entries(
    val total: Int?,
)
