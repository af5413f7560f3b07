/*
 * Converts ExpResult.NewExperience to and from a JSON object carrying a single "showNewExperience"
 * flag, which ends up in isEnabled. Reading walks the object once, matching each name against
 * options.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_NewExperienceJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.NewExperience>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showNewExperience")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // Capacity 45 = 21 + 23 + 1, the exact length of the string.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("ExpResult.NewExperience").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ExpResult.NewExperience {
    // This stays null unless a "showNewExperience" entry appears, so {"other":1} yields
    // NewExperience(isEnabled = null).
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Both calls are needed, because an unmatched name is still pending after selectName.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpResult.NewExperience(
        isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.NewExperience?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showNewExperience")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
