/*
 * Converts TimeRange to and from a JSON object with two required long keys, startTime and endTime.
 * fromJson accepts them in either order, skips unknown keys and builds the range only once both
 * were seen. No relation between the two values is enforced. toJson writes startTime then endTime.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TimeRangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimeRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

  /**
   * Shared by both keys; a fractional value such as 1.5 fails rather than being truncated.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "startTime")

  /**
   * 31 = 21 + 9 + 1, the exact result length.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TimeRange").append(')') }

  public override fun fromJson(reader: JsonReader): TimeRange {
    var startTime: Long? = null
    var endTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null is rejected per key. Absence of either key is reported only after endObject, with
        // startTime checked first.
        0 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        1 -> endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimeRange(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TimeRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    longAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
