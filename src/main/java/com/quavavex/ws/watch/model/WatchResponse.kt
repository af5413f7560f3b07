package com.quavavex.ws.watch.model

/**
 * One change the server reports for a watched document. Pings and responses without a document
 * carry a null [result].
 */
data class WatchResponse(
    val result: DocumentPayload?,
)
