/*
 * Reads and writes AlgoliaConfig, in which both index and searchOptions are mandatory. Reading can
 * fail in two ways: an explicit JSON null for either key throws as soon as it is read, and a key
 * that never appears throws once the whole object has been consumed. Unknown keys are skipped and
 * are not written back by toJson.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class AlgoliaConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AlgoliaConfig>() {
  /**
   * selectName returns 0 for index and 1 for searchOptions, which the branches below depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "searchOptions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "index")

  private val searchOptionsAdapter: JsonAdapter<SearchOptions> =
      moshi.adapter(SearchOptions::class.java, emptySet(), "searchOptions")

  override fun toString(): String = "GeneratedJsonAdapter(AlgoliaConfig)"

  override fun fromJson(reader: JsonReader): AlgoliaConfig {
    var index: String? = null
    var searchOptions: SearchOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          index = stringAdapter.fromJson(reader)
          // Checking here, before the next key is read, means the reader path in the error still
          // names this key.
          if (index == null) {
            throw Util.unexpectedNull("index", "index", reader)
          }
        }
        1 -> {
          searchOptions = searchOptionsAdapter.fromJson(reader)
          if (searchOptions == null) {
            throw Util.unexpectedNull("searchOptions", "searchOptions", reader)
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
    // These elvis throws handle keys absent from the input: {"index":"a"} reads fully, then fails
    // on searchOptions.
    val result = AlgoliaConfig(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        searchOptions = searchOptions ?: throw Util.missingProperty("searchOptions",
            "searchOptions", reader)
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AlgoliaConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    stringAdapter.toJson(writer, value_.index)
    writer.name("searchOptions")
    searchOptionsAdapter.toJson(writer, value_.searchOptions)
    writer.endObject()
  }
}
