/*
 * Converts LocalizedLanguage to and from a JSON object of six optional string fields, three of
 * them under snake_case keys. One nullable String adapter handles every field, so fromJson accepts
 * a missing or null value for any key. It fills locals in whatever order the keys arrive. toJson
 * writes the six keys in a fixed order that matches the options list.
 */
package com.quavavex.service.tutorprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LocalizedLanguageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalizedLanguage>() {
  /**
   * These are JSON names rather than property names: indexes 2, 3 and 5 feed englishLanguageName,
   * localLanguageName and fluencyLabel.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label",
      "english_language_name", "local_language_name", "fluency", "fluency_label")

  /**
   * All six fields share the String type, so a single adapter instance is reused for each of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String {
    // 39 = 21 characters for the prefix + 17 for LocalizedLanguage + 1 for the closing
    // parenthesis.
    val sb = StringBuilder(39)
    sb.append("GeneratedJsonAdapter(").append("LocalizedLanguage").append(')')
    return sb.toString()
  }

  public override fun fromJson(reader: JsonReader): LocalizedLanguage {
    var id: String? = null
    var label: String? = null
    var englishLanguageName: String? = null
    var localLanguageName: String? = null
    var fluency: String? = null
    var fluencyLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          englishLanguageName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          localLanguageName = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          fluency = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          fluencyLabel = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The skipped value may be a nested object or array, and skipValue consumes all of it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No presence check is made here, so an empty object {} yields a LocalizedLanguage with every
    // field null.
    return LocalizedLanguage(
        id = id,
        label = label,
        englishLanguageName = englishLanguageName,
        localLanguageName = localLanguageName,
        fluency = fluency,
        fluencyLabel = fluencyLabel
    )
  }

  public override fun toJson(writer: JsonWriter, value: LocalizedLanguage?): Unit {
    // A null argument throws instead of producing a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("english_language_name")
    nullableStringAdapter.toJson(writer, value.englishLanguageName)
    writer.name("local_language_name")
    nullableStringAdapter.toJson(writer, value.localLanguageName)
    writer.name("fluency")
    nullableStringAdapter.toJson(writer, value.fluency)
    writer.name("fluency_label")
    nullableStringAdapter.toJson(writer, value.fluencyLabel)
    writer.endObject()
  }
}
