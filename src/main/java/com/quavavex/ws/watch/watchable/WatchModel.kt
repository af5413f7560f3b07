/*
 * Plain WatchableModel value; when left without a deserializer, its documents are read by Gson
 * field by field.
 */
package com.quavavex.ws.watch.watchable

import com.google.gson.JsonDeserializer
import com.quavavex.ws.watch.model.WatchableModel

data class WatchModel(
    override val collection: String,
    override val type: Class<*>,
    override val deserializer: JsonDeserializer<*>? = null,
) : WatchableModel
