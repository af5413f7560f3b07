/*
 * A badge's localized label and style identifier; either may be missing.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Badge(
    val localizedText: String?,
    val styleIdentifier: String?,
)
