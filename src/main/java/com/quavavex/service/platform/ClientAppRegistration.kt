/*
 * Holds the three required strings sent as the client app registration request body.
 */
package com.quavavex.service.platform

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientAppRegistration(
        val client: String,
        val platform: String,
        val appVersion: String
)
