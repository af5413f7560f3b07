/*
 * Moshi adapter between MockTestTimes and a JSON object with startTime and endTime. Both values go
 * through one Instant adapter, which the given Moshi must have registered, since Moshi has none
 * built in for java.time types. fromJson throws on a null or missing time; toJson writes startTime
 * then endTime.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class MockTestTimesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MockTestTimes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime")

  /**
   * One adapter serves both fields because they share a type and have no qualifiers; the name only
   * appears in error messages.
   */
  private val instantAdapter: JsonAdapter<Instant> =
      moshi.adapter(Instant::class.java, emptySet(), "startTime")

  /**
   * Capacity 35: 21 for the prefix, 13 for MockTestTimes and one for the parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MockTestTimes").append(')') }

  public override fun fromJson(reader: JsonReader): MockTestTimes {
    var startTime: Instant? = null
    var endTime: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each Instant is parsed by the registered adapter, so the accepted time format is
        // whatever that adapter accepts.
        0 -> startTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        1 -> endTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
            "endTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MockTestTimes(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MockTestTimes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    instantAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    instantAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
