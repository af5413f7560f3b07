/*
 * Reads and writes ExpResult.StudyBuddies as a one-key JSON object, "enableStudyBuddies". Its
 * Boolean value maps to isEnabled through an adapter from the given Moshi.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_StudyBuddiesJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.StudyBuddies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enableStudyBuddies")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // 21 + 22 + 1 = 44 characters exactly.
    return buildString(44) {
      append("GeneratedJsonAdapter(").append("ExpResult.StudyBuddies").append(')')
    }
  }

  /**
   * beginObject and endObject surround the loop, so the input must be a JSON object. The loop ends
   * once hasNext reports no more entries.
   */
  override fun fromJson(reader: JsonReader): ExpResult.StudyBuddies {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpResult.StudyBuddies(
        isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.StudyBuddies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is always written, giving output such as {"enableStudyBuddies":true}.
    writer.name("enableStudyBuddies")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
