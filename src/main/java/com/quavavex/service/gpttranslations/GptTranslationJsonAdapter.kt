/*
 * Reads and writes GptTranslation as a JSON object with one string field, translation. fromJson
 * matches each key against options and builds the result only after the object closes. toJson
 * writes the field back under the same name, and it needs a non-null value.
 */
package com.quavavex.service.gpttranslations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GptTranslationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GptTranslation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("translation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "translation")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GptTranslation").append(')')
      }

  public override fun fromJson(reader: JsonReader): GptTranslation {
    var translation: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null here fails at once, while an absent key fails only after the loop.
        // If the key repeats, the last value is kept.
        0 -> {
            // translation
            translation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation",
                "translation", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GptTranslation(
        translation = translation ?: throw Util.missingProperty("translation", "translation", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GptTranslation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("translation")
    stringAdapter.toJson(writer, value_.translation)
    writer.endObject()
  }
}
