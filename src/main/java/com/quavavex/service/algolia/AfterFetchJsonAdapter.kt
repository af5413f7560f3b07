/*
 * Maps AfterFetch to and from a JSON object. It hands format and merge to adapters looked up from
 * the supplied Moshi and total to a boxed Int adapter. No field is required, so absent keys stay
 * null and unknown keys are skipped.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AfterFetchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AfterFetch>() {
  /**
   * selectName returns positions in this list, and the branches in fromJson rely on them: 0 is
   * format, 1 is merge and 2 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "merge", "total")

  private val nullableFormatAdapter: JsonAdapter<Format?> = moshi.adapter(Format::class.java,
      emptySet(), "format")

  private val nullableMergeAdapter: JsonAdapter<Merge?> = moshi.adapter(Merge::class.java,
      emptySet(), "merge")

  /**
   * Reading with the Int adapter fails on a fractional value such as 2.5 instead of truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = "GeneratedJsonAdapter(AfterFetch)"

  override fun fromJson(reader: JsonReader): AfterFetch {
    var format: Format? = null
    var merge: Merge? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> format = nullableFormatAdapter.fromJson(reader)
        1 -> merge = nullableMergeAdapter.fromJson(reader)
        2 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AfterFetch(
        format = format,
        merge = merge,
        total = total,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AfterFetch?) {
    // A null field is passed to its own adapter after its name, so the writer's null handling
    // decides whether it appears.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    nullableFormatAdapter.toJson(writer, value_.format)
    writer.name("merge")
    nullableMergeAdapter.toJson(writer, value_.merge)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
