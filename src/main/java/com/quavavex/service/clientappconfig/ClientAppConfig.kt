package com.quavavex.service.clientappconfig

import com.squareup.moshi.JsonClass

/**
 * Settings that the server chooses for this installation of the app.
 */
@JsonClass(generateAdapter = true)
data class ClientAppConfig(
    val isEligibleForGroup: Boolean?,
)
