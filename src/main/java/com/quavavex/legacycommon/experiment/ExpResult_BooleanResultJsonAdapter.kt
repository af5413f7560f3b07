/*
 * Converts ExpResult.BooleanResult to and from a JSON object with one "isEnabled" key. The Boolean
 * value itself is handled by an adapter taken from the Moshi instance passed in.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_BooleanResultJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.BooleanResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // The capacity matches the exact result length: 21 + 23 + 1 = 45 characters.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("ExpResult.BooleanResult").append(')')
    }
  }

  /**
   * A missing key leaves isEnabled null, and if the key repeats, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): ExpResult.BooleanResult {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // selectName does not consume a name it fails to match, so the name must be skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpResult.BooleanResult(
        isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.BooleanResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
