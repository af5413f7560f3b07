package com.quavavex.ws.watch.model

/**
 * Selects the documents whose [field] is one of [ids].
 */
data class WatchIdsSubscription(
    val field: String,
    val ids: List<String>,
)
