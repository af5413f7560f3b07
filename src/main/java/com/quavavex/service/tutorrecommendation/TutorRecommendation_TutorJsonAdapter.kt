/*
 * Converts TutorRecommendation.Tutor to and from a JSON object with a required id and optional
 * displayName and approvedTime. Reading keeps the last value for a repeated name, skips unknown
 * names with their values, and fails if id is null or absent. Writing names the three properties
 * in declaration order.
 */
package com.quavavex.service.tutorrecommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

public class TutorRecommendation_TutorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TutorRecommendation.Tutor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "approvedTime")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  /**
   * This lookup runs once, at construction, so the Moshi given to this adapter must be able to
   * supply an adapter for Instant. That adapter alone decides the timestamp format.
   */
  private val nullableInstantAdapter: JsonAdapter<Instant?> =
      moshi.adapter(Instant::class.java, emptySet(), "approvedTime")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TutorRecommendation.Tutor").append(')') }

  public override fun fromJson(reader: JsonReader): TutorRecommendation.Tutor {
    var id: String? = null
    var displayName: String? = null
    var approvedTime: Instant? = null
    // Every local starts as null, so any field the JSON omits stays null.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id fails right here, whereas a missing id fails only at the constructor call
        // after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = nullableStringAdapter.fromJson(reader)
        2 -> approvedTime = nullableInstantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TutorRecommendation.Tutor(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        displayName = displayName,
        approvedTime = approvedTime
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorRecommendation.Tutor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("approvedTime")
    nullableInstantAdapter.toJson(writer, value_.approvedTime)
    writer.endObject()
  }
}
