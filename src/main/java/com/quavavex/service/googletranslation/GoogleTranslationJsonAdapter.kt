/*
 * Converts GoogleTranslation to and from JSON with Moshi. fromJson reads id, translatedText and
 * originalText in any order, skipping other keys, and builds the object only after the closing
 * brace. toJson writes the same three keys in a fixed order. All three fields are required
 * strings, so one shared String adapter serves them all.
 */
package com.quavavex.service.googletranslation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleTranslationJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleTranslation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "translatedText", "originalText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GoogleTranslation").append(')') }

  override fun fromJson(reader: JsonReader): GoogleTranslation {
      var id: String? = null
      var translatedText: String? = null
      var originalText: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName gives each key's index in options, or -1 for keys not listed, which are
        // skipped together with their whole value.
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            // JSON null for any of the three keys throws unexpectedNull at once, since no field is
            // nullable.
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                reader)
          }
          1 -> {
            translatedText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "translatedText", "translatedText", reader)
          }
          2 -> {
            originalText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalText",
                "originalText", reader)
          }
        }
      }
      reader.endObject()
      // A key missing from the object leaves its local null, which throws missingProperty here; a
      // duplicated key keeps the last value read.
      return GoogleTranslation(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        translatedText = translatedText ?: throw Util.missingProperty("translatedText",
            "translatedText", reader),
        originalText = originalText ?: throw Util.missingProperty("originalText", "originalText",
            reader)
      )
  }

  /**
   * A null value_ throws; callers needing JSON null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GoogleTranslation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("translatedText")
    stringAdapter.toJson(writer, value_.translatedText)
    writer.name("originalText")
    stringAdapter.toJson(writer, value_.originalText)
    writer.endObject()
  }
}
