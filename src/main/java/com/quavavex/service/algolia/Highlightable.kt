/*
 * Plain nullable record for a highlighted text entry; any field may be absent.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Highlightable(
    val highlighted: Boolean?,
    val key: String?,
    val localizedText: String?,
)
