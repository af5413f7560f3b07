/*
 * Reads and writes a SkillInfo as a JSON object with two required fields, an enum-typed
 * "skillType" and a string "skillDocumentId". Each field goes through its own delegate adapter
 * obtained from Moshi, and the reader's option indices 0 and 1 map to the fields in the order they
 * appear in the options table. Fields may arrive in any order; both are collected into locals and
 * checked for absence only after the object ends.
 */
package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SkillInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SkillInfo>() {
  /**
   * Keep this order in step with the when branches in fromJson: index 0 is skillType and index 1
   * is skillDocumentId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("skillType", "skillDocumentId")

  private val skillTypeAdapter: JsonAdapter<SkillType> = moshi.adapter(SkillType::class.java,
      emptySet(), "skillType")

  private val skillDocumentIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "skillDocumentId")

  public override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(SkillInfo)") }

  public override fun fromJson(reader: JsonReader): SkillInfo {
    var skillType: SkillType? = null
    var skillDocumentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> skillType = skillTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillType",
            "skillType", reader)
        1 -> skillDocumentId = skillDocumentIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("skillDocumentId", "skillDocumentId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SkillInfo(
        skillType = skillType ?: throw Util.missingProperty("skillType", "skillType", reader),
        skillDocumentId = skillDocumentId ?: throw Util.missingProperty("skillDocumentId",
            "skillDocumentId", reader)
    )
  }

  /**
   * Writes both fields in a fixed order, skillType first, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value: SkillInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillType")
    skillTypeAdapter.toJson(writer, value.skillType)
    writer.name("skillDocumentId")
    skillDocumentIdAdapter.toJson(writer, value.skillDocumentId)
    writer.endObject()
  }
}
