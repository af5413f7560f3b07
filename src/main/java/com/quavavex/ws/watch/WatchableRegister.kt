/*
 * Reads and writes watch-protocol JSON with one Gson instance that decodes DocumentPayload through
 * a deserializer keyed by collection name. The models passed to the assisted factory are indexed
 * by their collection, and that index is handed to the deserializer when Gson is built.
 */
package com.quavavex.ws.watch

import com.quavavex.ws.watch.deserialize.DocumentPayloadDeserializer
import com.quavavex.ws.watch.model.DocumentPayload
import com.quavavex.ws.watch.model.Ping
import com.quavavex.ws.watch.model.WatchAction
import com.quavavex.ws.watch.model.WatchResponse
import com.quavavex.ws.watch.model.WatchableModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WatchableRegister @AssistedInject constructor(
  @Assisted models: List<WatchableModel>
) {
  /**
   * If two models share a collection, associateBy keeps the last one.
   */
  private val map: Map<String, WatchableModel> =
    models.associateBy { it.collection }

  private val gson: Gson = GsonBuilder()
    .registerTypeAdapter(
      DocumentPayload::class.java,
      DocumentPayloadDeserializer(map)
    )
    .create()

  fun isPing(json: String): Boolean {
    // Returns true when Gson yields a non-null Ping, and false when parsing fails.
    return try {
      val ping = gson.fromJson(json, Ping::class.java)
      (ping != null)
    } catch (e: Exception) {
      false
    }
  }

  fun getWatchResponsesFromJson(json: String): List<WatchResponse> {
    // Expects the JSON to be an array of responses.
    return gson.fromJson(json, Array<WatchResponse>::class.java).toList()
  }

  fun toJson(watchAction: WatchAction): String {
    return gson.toJson(watchAction)
  }

  @AssistedFactory
  interface Factory {
    /**
     * Dagger generates this factory and passes the models in as the assisted argument.
     */
    fun create(models: List<WatchableModel>): WatchableRegister
  }
}
