package com.quavavex.ws.watch.model

/**
 * A document of [collection], read into the model class that collection is registered with; null
 * when the collection is not registered.
 */
data class DocumentPayload(
    val collection: String?,
    val document: Any?,
)
