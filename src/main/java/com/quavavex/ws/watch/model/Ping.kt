package com.quavavex.ws.watch.model

/**
 * The server's keep-alive: a single JSON object, where changes come as an array.
 */
data class Ping(
    val type: String?,
)
