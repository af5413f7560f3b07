/*
 * Converts UpdateStudentSkillPracticeSettingsData to and from a JSON object whose only key is
 * "translationLanguage". The enum value itself goes through an adapter taken from Moshi. fromJson
 * walks the object's keys and skips unknown ones. It throws when the key is missing or its value
 * is null. toJson always writes the key and rejects a null top-level value.
 */
package com.quavavex.service.studentskillpracticesetting

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateStudentSkillPracticeSettingsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateStudentSkillPracticeSettingsData>() {
    /**
     * selectName returns 0 for "translationLanguage" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("translationLanguage")

    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val translationLanguageAdapter: JsonAdapter<StudentSkillPracticeSetting.TranslationLanguage> =
        moshi.adapter(
            StudentSkillPracticeSetting.TranslationLanguage::class.java,
            emptySet(), "translationLanguage"
        )

    override fun toString(): String {
        // 60 is only an initial capacity; the result is
        // "GeneratedJsonAdapter(UpdateStudentSkillPracticeSettingsData)".
        return buildString(60) {
            append("GeneratedJsonAdapter(")
            append("UpdateStudentSkillPracticeSettingsData")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UpdateStudentSkillPracticeSettingsData {
        var translationLanguage: StudentSkillPracticeSetting.TranslationLanguage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If the key appears twice, the later value overwrites the earlier one. For example,
            // in {"x":1,"translationLanguage":…} the "x" pair is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be skipped so the reader moves past the
                    // whole unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once rather than leaving the local null.
                0 -> translationLanguage = translationLanguageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "translationLanguage", "translationLanguage", reader
                    )
            }
        }
        reader.endObject()
        // A missing key leaves the local null, so missingProperty is thrown after the object is
        // closed.
        return UpdateStudentSkillPracticeSettingsData(
            translationLanguage = translationLanguage
                ?: throw Util.missingProperty("translationLanguage", "translationLanguage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateStudentSkillPracticeSettingsData?) {
        // A null value is rejected; nullable values must go through the nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("translationLanguage")
        translationLanguageAdapter.toJson(writer, value_.translationLanguage)
        writer.endObject()
    }
}
