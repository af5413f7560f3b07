/*
 * Converts GptTranslationRequest to and from a JSON object with the keys language, text and
 * target_language. All three fields share one String adapter. fromJson accepts the keys in any
 * order, storing each in a nullable local, and checks that all three were present only once the
 * object closes. toJson always writes the three keys in the same fixed order.
 */
package com.quavavex.service.gpttranslations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GptTranslationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GptTranslationRequest>() {
  /**
   * selectName returns the index of the matched key in this list, so this order must match the 0,
   * 1 and 2 branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "text",
      "target_language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "language")

  /**
   * Capacity 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GptTranslationRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): GptTranslationRequest {
    var language: String? = null
    var text: String? = null
    var targetLanguage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // language
            language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
                "language", reader)
        }
        1 -> {
            // text
            text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        2 -> {
            // target_language
            targetLanguage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetLanguage", "target_language", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Once the object closes, any key that never appeared is reported. The checks run in the order
    // language, then text, then target_language, so the first missing one is the one thrown.
    reader.endObject()
    return GptTranslationRequest(
        language = language ?: throw Util.missingProperty("language", "language", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        targetLanguage = targetLanguage ?: throw Util.missingProperty("targetLanguage",
            "target_language", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GptTranslationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("target_language")
    stringAdapter.toJson(writer, value_.targetLanguage)
    writer.endObject()
  }
}
