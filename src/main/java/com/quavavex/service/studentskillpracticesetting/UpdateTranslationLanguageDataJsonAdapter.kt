/*
 * Converts UpdateTranslationLanguageData to and from a JSON object with the single required member
 * translationLanguage, handing the value itself to the enum adapter that Moshi supplied. Reading
 * skips unrecognized members and rejects both an explicit null and an absent member. Writing emits
 * only that member.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateTranslationLanguageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateTranslationLanguageData>() {
  /**
   * A match can only return index 0, so every other name goes to the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("translationLanguage")

  private val translationLanguageAdapter: JsonAdapter<StudentSkillPracticeSetting.TranslationLanguage>
      = moshi.adapter(StudentSkillPracticeSetting.TranslationLanguage::class.java, emptySet(),
      "translationLanguage")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateTranslationLanguageData").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateTranslationLanguageData {
    var translationLanguage: StudentSkillPracticeSetting.TranslationLanguage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If the key appears twice, the later value replaces the earlier one, and a null in
            // either place throws at once.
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
    // The object is closed before the absence check, so every member has been read or skipped by
    // the time the error is raised.
    reader.endObject()
    return UpdateTranslationLanguageData(
        translationLanguage = translationLanguage ?:
            throw Util.missingProperty("translationLanguage", "translationLanguage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateTranslationLanguageData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translationLanguage")
    translationLanguageAdapter.toJson(writer, value.translationLanguage)
    writer.endObject()
  }
}
