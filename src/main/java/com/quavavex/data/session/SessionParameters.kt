package com.quavavex.data.session

/**
 * What a session request sends besides the session id.
 */
data class SessionParameters(
    val iterableApiKey: String,
)
