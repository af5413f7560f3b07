/*
 * Converts SpokenLanguage to and from a JSON object with language, fluency, dialect and
 * dialect_specific keys, all of them optional strings. fromJson reads the fields in any order
 * through one shared nullable String adapter, skipping any other key. toJson writes the four keys
 * in the order of the options list.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SpokenLanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpokenLanguage>() {
  /**
   * Positions 0 to 3 here select the branches in fromJson, so reordering this list requires
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "fluency", "dialect",
      "dialect_specific")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  public override fun toString(): String {
    // 36 = 21 characters for the prefix + 14 for SpokenLanguage + 1 for the closing parenthesis.
    val sb = StringBuilder(36)
    sb.append("GeneratedJsonAdapter(").append("SpokenLanguage").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): SpokenLanguage {
    var language: String? = null
    var fluency: String? = null
    var dialect: String? = null
    var dialectSpecific: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          fluency = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          dialect = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          dialectSpecific = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    // Keys that were absent or null leave their locals null, and the constructor accepts that for
    // all four fields.
    reader.endObject()
    return SpokenLanguage(
        language = language,
        fluency = fluency,
        dialect = dialect,
        dialectSpecific = dialectSpecific
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpokenLanguage?): Unit {
    // Callers with a possibly null value must use the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value.language)
    writer.name("fluency")
    nullableStringAdapter.toJson(writer, value.fluency)
    writer.name("dialect")
    nullableStringAdapter.toJson(writer, value.dialect)
    writer.name("dialect_specific")
    nullableStringAdapter.toJson(writer, value.dialectSpecific)
    writer.endObject()
  }
}
