/*
 * Converts a Load to and from a JSON object with the keys dicts and total. fromJson walks the
 * object key by key, matching each name against the options table and handing its value to the
 * shared nullable Int adapter. Unknown keys are skipped with their values, and a key that never
 * appears leaves its field null. toJson passes both fields, nulls included, to that same adapter
 * in the order dicts, then total.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Load>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is dicts and 1 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dicts", "total")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "dicts")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Load").append(')') }

  public override fun fromJson(reader: JsonReader): Load {
    var dicts: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dicts = nullableIntAdapter.fromJson(reader)
        1 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Load(
        dicts = dicts,
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Load?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dicts")
    nullableIntAdapter.toJson(writer, value_.dicts)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
