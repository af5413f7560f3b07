/*
 * Moshi adapter for SpanInfo, whose three keys are all optional. fromJson leaves any absent key as
 * null and skips unknown keys, so it never throws for a missing property. toJson writes all three
 * names. Whether a null value actually appears in the output depends on the writer's
 * serializeNulls setting.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SpanInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpanInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "currentStart",
      "nextStart")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Int::class.javaObjectType is the boxed Integer type, whose standard Moshi adapter accepts JSON
   * null. currentStart and nextStart share this one adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "currentStart")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("SpanInfo").append(')') }

  /**
   * For example, {"name":"March","nextStart":5} yields SpanInfo("March", null, 5), and an empty
   * object yields all three fields as null.
   */
  public override fun fromJson(reader: JsonReader): SpanInfo {
    var name: String? = null
    var currentStart: Int? = null
    var nextStart: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> currentStart = nullableIntAdapter.fromJson(reader)
        2 -> nextStart = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpanInfo(
        name = name,
        currentStart = currentStart,
        nextStart = nextStart
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpanInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("currentStart")
    nullableIntAdapter.toJson(writer, value_.currentStart)
    writer.name("nextStart")
    nullableIntAdapter.toJson(writer, value_.nextStart)
    writer.endObject()
  }
}
