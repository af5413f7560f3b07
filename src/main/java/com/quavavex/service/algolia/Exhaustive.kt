/*
 * Holds two nullable flags, nbHits and typo, read from JSON.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Exhaustive(
    val nbHits: Boolean?,
    val typo: Boolean?,
)
