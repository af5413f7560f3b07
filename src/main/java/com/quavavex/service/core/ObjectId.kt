package com.quavavex.service.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A document id in the server's `{"$oid": "…"}` form.
 */
@JsonClass(generateAdapter = true)
data class ObjectId(
    @Json(name = "\$oid") val id: String
)
