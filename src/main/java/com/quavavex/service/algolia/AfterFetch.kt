/*
 * Holds three optional settings; any may be missing or null.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterFetch(
    val format: Format?,
    val merge: Merge?,
    val total: Int?
)
