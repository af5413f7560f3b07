package com.quavavex.service.algolia

import com.squareup.moshi.JsonClass

/**
 * Algolia's display settings for a result set; the app reads none of its fields.
 */
@JsonClass(generateAdapter = true)
class RenderingContent
