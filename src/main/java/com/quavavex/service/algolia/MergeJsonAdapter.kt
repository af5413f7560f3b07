/*
 * Converts a Merge to and from a JSON object with the keys entries and total. It holds two
 * delegate adapters from the same Moshi instance, one for each field type. fromJson routes each
 * matched key to the adapter for that field and skips unknown keys along with their values. A
 * missing key leaves its field null. toJson writes entries before total.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MergeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Merge>() {
  /**
   * Index 0 selects entries and index 1 selects total in fromJson, so this order and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entries", "total")

  private val nullableEntriesAdapter: JsonAdapter<Entries?> = moshi.adapter(Entries::class.java,
      emptySet(), "entries")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Merge").append(')') }

  public override fun fromJson(reader: JsonReader): Merge {
    var entries: Entries? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> entries = nullableEntriesAdapter.fromJson(reader)
        1 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Merge(
        entries = entries,
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Merge?) {
    // A null Merge is refused rather than written as JSON null; callers that need null output must
    // wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entries")
    nullableEntriesAdapter.toJson(writer, value_.entries)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
