/*
 * Converts Entries to and from a JSON object with one "total" field. fromJson matches each name
 * against a prebuilt options table, hands the value to Moshi's boxed Int adapter, and skips any
 * other field. toJson always emits the total name, leaving null handling to the writer.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class EntriesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Entries>() {
  /**
   * selectName returns index 0 for "total", which is the branch tested below, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  /**
   * The boxed Integer type is requested so a JSON null can come back as a Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  override fun toString(): String = "GeneratedJsonAdapter(Entries)"

  override fun fromJson(reader: JsonReader): Entries {
    // Stays null when the key is absent, so a missing total and a null total give the same result.
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Entries(
        total = total,
    )
  }

  override fun toJson(writer: JsonWriter, value_: Entries?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
