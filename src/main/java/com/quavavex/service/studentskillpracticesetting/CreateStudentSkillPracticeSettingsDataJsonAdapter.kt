/*
 * Converts CreateStudentSkillPracticeSettingsData to and from a JSON object with two required
 * members, studentId and translationLanguage. Reading matches each name against options and hands
 * the value to the string or enum adapter that Moshi supplied at construction. Members that never
 * appeared are checked only after the object is closed. Writing emits both members in a fixed
 * order.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateStudentSkillPracticeSettingsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateStudentSkillPracticeSettingsData>() {
  /**
   * The indices here must line up with the when branches in fromJson, where 0 is studentId and 1
   * is translationLanguage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("studentId",
      "translationLanguage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "studentId")

  private val translationLanguageAdapter: JsonAdapter<StudentSkillPracticeSetting.TranslationLanguage>
      = moshi.adapter(StudentSkillPracticeSetting.TranslationLanguage::class.java, emptySet(),
      "translationLanguage")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CreateStudentSkillPracticeSettingsData")
      append(')') }

  public override fun fromJson(reader: JsonReader): CreateStudentSkillPracticeSettingsData {
    var studentId: String? = null
    var translationLanguage: StudentSkillPracticeSetting.TranslationLanguage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. A repeated name simply overwrites the
      // earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once, while an absent member is only caught
            // after the loop.
            studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
                "studentId", reader)
        }
        1 -> {
            translationLanguage = translationLanguageAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("translationLanguage", "translationLanguage",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"studentId":"s1"} leaves translationLanguage null at the end of the loop, so
    // missingProperty throws before any object is built.
    return CreateStudentSkillPracticeSettingsData(
        studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
        translationLanguage = translationLanguage ?: throw Util.missingProperty("translationLanguage",
            "translationLanguage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CreateStudentSkillPracticeSettingsData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("studentId")
    stringAdapter.toJson(writer, value.studentId)
    writer.name("translationLanguage")
    translationLanguageAdapter.toJson(writer, value.translationLanguage)
    writer.endObject()
  }
}
