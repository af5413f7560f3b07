/*
 * Converts TimeRange to and from a JSON object using a shared Long adapter. fromJson collects both
 * keys in any order into nullable locals and skips unknown keys. It then throws if either key is
 * absent or was JSON null. toJson writes endTime, then startTime, and refuses a null TimeRange.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimeRangeJsonAdapter(moshi: Moshi) : JsonAdapter<TimeRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("endTime", "startTime")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "endTime")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TimeRange").append(')') }

  override fun fromJson(reader: JsonReader): TimeRange {
    // Nullable Long locals tell a missing key apart from a value of 0, so {"endTime":0} still
    // fails because startTime is missing.
    var endTime: Long? = null
    var startTime: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        1 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing here compares startTime with endTime, so a range that ends before it starts is
    // accepted.
    return TimeRange(
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TimeRange?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endTime")
    longAdapter.toJson(writer, value.endTime)
    writer.name("startTime")
    longAdapter.toJson(writer, value.startTime)
    writer.endObject()
  }
}
