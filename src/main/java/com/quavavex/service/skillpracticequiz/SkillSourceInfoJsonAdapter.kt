/*
 * Maps a SkillSourceInfo to and from a JSON object with required "skillType" and "sourceType"
 * fields and an optional "sourceDocumentId". The required fields follow the same pattern as the
 * other adapters: a null value throws on read, and an absent one throws after endObject. The
 * optional field accepts null or absence and leaves the result's value null.
 */
package com.quavavex.service.skillpracticequiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SkillSourceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SkillSourceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("skillType", "sourceType",
      "sourceDocumentId")

  private val skillTypeAdapter: JsonAdapter<SkillType> = moshi.adapter(SkillType::class.java,
      emptySet(), "skillType")

  private val sourceTypeAdapter: JsonAdapter<SkillSourceInfo.SourceType> =
      moshi.adapter(SkillSourceInfo.SourceType::class.java, emptySet(), "sourceType")

  /**
   * Declared nullable; unlike the other fields, its branch in fromJson has no null check.
   */
  private val sourceDocumentIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sourceDocumentId")

  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SkillSourceInfo)") }

  public override fun fromJson(reader: JsonReader): SkillSourceInfo {
    var skillType: SkillType? = null
    var sourceType: SkillSourceInfo.SourceType? = null
    var sourceDocumentId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> skillType = skillTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skillType",
            "skillType", reader)
        1 -> sourceType = sourceTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sourceType", "sourceType", reader)
        // With no unexpectedNull check, both {"sourceDocumentId": null} and omitting the key give
        // null.
        2 -> sourceDocumentId = sourceDocumentIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SkillSourceInfo(
        skillType = skillType ?: throw Util.missingProperty("skillType", "skillType", reader),
        sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
        sourceDocumentId = sourceDocumentId
    )
  }

  public override fun toJson(writer: JsonWriter, value: SkillSourceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skillType")
    skillTypeAdapter.toJson(writer, value.skillType)
    writer.name("sourceType")
    sourceTypeAdapter.toJson(writer, value.sourceType)
    // The name is written even when the value is null; whether the pair then appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("sourceDocumentId")
    sourceDocumentIdAdapter.toJson(writer, value.sourceDocumentId)
    writer.endObject()
  }
}
