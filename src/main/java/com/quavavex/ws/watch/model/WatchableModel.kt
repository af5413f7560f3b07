package com.quavavex.ws.watch.model

import com.google.gson.JsonDeserializer

/**
 * A collection that can be watched, with the class its documents are read into and, where plain
 * field-by-field reading does not fit the class, the deserializer that reads them.
 */
interface WatchableModel {
    val collection: String
    val type: Class<*>
    val deserializer: JsonDeserializer<*>?
}
