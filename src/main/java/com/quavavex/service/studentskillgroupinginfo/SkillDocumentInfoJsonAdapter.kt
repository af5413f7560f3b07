/*
 * Maps SkillDocumentInfo to and from a JSON object that holds a string skillDocumentId and a
 * boolean isComplete, both required. fromJson walks the object's keys and decodes each known one
 * with the String or Boolean adapter taken from Moshi at construction. It skips anything else and
 * builds the result only after the closing brace. toJson writes both keys back in a fixed order.
 */
package com.quavavex.service.studentskillgroupinginfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SkillDocumentInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SkillDocumentInfo>() {

  /**
   * Index 0 selects skillDocumentId and index 1 selects isComplete in the when branches of
   * fromJson.
   */
  private val options = JsonReader.Options.of("skillDocumentId", "isComplete")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "skillDocumentId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isComplete")

  override fun toString(): String = "GeneratedJsonAdapter(SkillDocumentInfo)"

  override fun fromJson(reader: JsonReader): SkillDocumentInfo {
    var skillDocumentId: String? = null
    // This is a nullable Boolean so an absent key can be told apart from false; false never stands
    // in for a missing isComplete.
    var isComplete: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> skillDocumentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillDocumentId",
            "skillDocumentId", reader)
        // A repeated isComplete key keeps only the last value read.
        1 -> isComplete = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isComplete",
            "isComplete", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must have been read with non-null values; otherwise a missing-property error names
    // the first absent one, checking skillDocumentId before isComplete.
    return SkillDocumentInfo(
        skillDocumentId = skillDocumentId ?: throw Util.missingProperty("skillDocumentId",
            "skillDocumentId", reader),
        isComplete = isComplete ?: throw Util.missingProperty("isComplete", "isComplete", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkillDocumentInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillDocumentId")
    stringAdapter.toJson(writer, value_.skillDocumentId)
    writer.name("isComplete")
    booleanAdapter.toJson(writer, value_.isComplete)
    writer.endObject()
  }
}
