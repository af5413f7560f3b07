/*
 * Converts StudentSkillPracticeSetting to and from a JSON object in which id, studentId and
 * translationLanguage are required and pronunciationAccent may be absent or null. Reading
 * dispatches each name by its index in options, drops unknown members and checks the required ones
 * after the object closes. Writing always emits all four names. One string adapter serves both id
 * and studentId, so the two share the same string handling.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentSkillPracticeSettingJsonAdapter(moshi: Moshi) :
    JsonAdapter<StudentSkillPracticeSetting>() {
  /**
   * This order fixes the indices used in fromJson: 0 is id, 1 is studentId, 2 is
   * translationLanguage and 3 is pronunciationAccent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "studentId",
      "translationLanguage", "pronunciationAccent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val translationLanguageAdapter: JsonAdapter<StudentSkillPracticeSetting.TranslationLanguage>
      = moshi.adapter(StudentSkillPracticeSetting.TranslationLanguage::class.java, emptySet(),
      "translationLanguage")

  /**
   * This adapter is separate from the non-null ones because a null accent is a valid value, both
   * when reading and when writing.
   */
  private val nullablePronunciationAccentAdapter: JsonAdapter<StudentSkillPracticeSetting.PronunciationAccent?>
      = moshi.adapter(StudentSkillPracticeSetting.PronunciationAccent::class.java, emptySet(),
      "pronunciationAccent")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("StudentSkillPracticeSetting").append(')') }

  public override fun fromJson(reader: JsonReader): StudentSkillPracticeSetting {
    var id: String? = null
    var studentId: String? = null
    var translationLanguage: StudentSkillPracticeSetting.TranslationLanguage? = null
    var pronunciationAccent: StudentSkillPracticeSetting.PronunciationAccent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
        }
        1 -> {
            studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
                "studentId", reader)
        }
        2 -> {
            translationLanguage = translationLanguageAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("translationLanguage", "translationLanguage",
                reader)
        }
        // There is no null check here, so a JSON null or a missing member both leave
        // pronunciationAccent null, and it is passed through as is.
        3 -> {
            pronunciationAccent = nullablePronunciationAccentAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id, studentId and translationLanguage are checked. For example,
    // {"id":"1","studentId":"s"} throws missingProperty for translationLanguage.
    return StudentSkillPracticeSetting(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
        translationLanguage = translationLanguage ?: throw Util.missingProperty("translationLanguage",
            "translationLanguage", reader),
        pronunciationAccent = pronunciationAccent
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: StudentSkillPracticeSetting?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("studentId")
    stringAdapter.toJson(writer, value.studentId)
    writer.name("translationLanguage")
    translationLanguageAdapter.toJson(writer, value.translationLanguage)
    // The accent is written even when it is null, and how a null comes out is left to the accent
    // adapter and the writer's settings.
    writer.name("pronunciationAccent")
    nullablePronunciationAccentAdapter.toJson(writer, value.pronunciationAccent)
    writer.endObject()
  }
}
