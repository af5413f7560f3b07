package com.quavavex.service.platform

import com.squareup.moshi.JsonClass

/**
 * This installation as registered with the server.
 */
@JsonClass(generateAdapter = true)
data class ClientApp(
    val id: String,
)
