/*
 * Moshi adapter for Progress.Stat. title and count are both required: reading fails on a JSON null
 * or an absent key, and writing always emits both fields.
 */
package com.quavavex.service.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Progress_StatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Progress.Stat>() {
  /**
   * Index 0 is title and 1 is count; the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "count")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "count")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Progress.Stat").append(')') }

  public override fun fromJson(reader: JsonReader): Progress.Stat {
    var title: String? = null
    // Held as Int? so that a count never seen stays null and can be told apart from a real 0.
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra fields from the server do not break reading.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Lessons","count":3} gives Stat("Lessons", 3), while {"title":"Lessons"}
    // throws missingProperty for count.
    return Progress.Stat(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Progress.Stat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
