/*
 * Serializes ExpResult.TranscriptionCaption as a JSON object with the key
 * "showTranscriptionCaption", held in Kotlin as isEnabled. When reading, every other key is
 * skipped.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_TranscriptionCaptionJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.TranscriptionCaption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showTranscriptionCaption")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // 21 + 30 + 1 = 52 characters, the exact length of the output.
    return buildString(52) {
      append("GeneratedJsonAdapter(").append("ExpResult.TranscriptionCaption").append(')')
    }
  }

  /**
   * For {"showTranscriptionCaption":false,"x":[1,2]}, the first entry sets isEnabled to false and
   * the whole array under "x" is skipped.
   */
  override fun fromJson(reader: JsonReader): ExpResult.TranscriptionCaption {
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
    return ExpResult.TranscriptionCaption(
        isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.TranscriptionCaption?) {
    // A null value fails at once, before anything is written, so the writer is left untouched.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showTranscriptionCaption")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
