/*
 * Maps ExpResult.GstSurvey to a JSON object with one key, "showSurvey", whose value is stored in
 * the isEnabled property. Any other key is ignored on read and never written.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_GstSurveyJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.GstSurvey>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showSurvey")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // 21 + 19 + 1 = 41 characters, so the builder never has to grow.
    return buildString(41) {
      append("GeneratedJsonAdapter(").append("ExpResult.GstSurvey").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ExpResult.GstSurvey {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "showSurvey", the only entry in options, and -1 means any other key.
      when (reader.selectName(options)) {
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpResult.GstSurvey(
        isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.GstSurvey?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when isEnabled is null, and the Boolean adapter decides what follows
    // it.
    writer.name("showSurvey")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
