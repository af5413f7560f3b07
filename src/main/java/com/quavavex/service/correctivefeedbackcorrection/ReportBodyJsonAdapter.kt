/*
 * Reads and writes a ReportBody, a JSON object with one required boolean, reported, for Moshi.
 * fromJson keeps reported, skips every other name and builds the result after endObject. toJson
 * writes the single property back.
 */
package com.quavavex.service.correctivefeedbackcorrection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReportBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reported")

  /**
   * The primitive Boolean type means a JSON null is rejected here, unlike the nullable adapter
   * used for corrections.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "reported")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReportBody").append(')') }

  public override fun fromJson(reader: JsonReader): ReportBody {
    var reported: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"reported": null} fails on this line, while {} gets through the loop and
        // fails at construction below.
        0 -> reported = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reported",
            "reported", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportBody(
        reported = reported ?: throw Util.missingProperty("reported", "reported", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReportBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reported")
    booleanAdapter.toJson(writer, value_.reported)
    writer.endObject()
  }
}
