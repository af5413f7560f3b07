/*
 * Converts AlgoliaResponse to and from a JSON object whose only recognised key, results, holds an
 * array. Each element of that array is decoded by the adapter Moshi supplies for
 * AlgoliaSearchResult.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class AlgoliaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlgoliaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  /**
   * Built from a parameterised List type so that Moshi resolves the element type. An empty array
   * is accepted and gives an empty list.
   */
  private val listOfAlgoliaSearchResultAdapter: JsonAdapter<List<AlgoliaSearchResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AlgoliaSearchResult::class.java),
      emptySet(), "results")

  override fun toString(): String = "GeneratedJsonAdapter(AlgoliaResponse)"

  override fun fromJson(reader: JsonReader): AlgoliaResponse {
    var results: List<AlgoliaSearchResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          results = listOfAlgoliaSearchResultAdapter.fromJson(reader)
          // An explicit null for results throws here, and a missing key throws at construction. So
          // {} fails, while {"results":[]} succeeds.
          if (results == null) {
            throw Util.unexpectedNull("results", "results", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = AlgoliaResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AlgoliaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfAlgoliaSearchResultAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
