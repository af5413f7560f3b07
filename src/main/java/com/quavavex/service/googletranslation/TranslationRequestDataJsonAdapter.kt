/*
 * Converts TranslationRequestData, the body of GoogleTranslationApi.translate, to and from JSON
 * with Moshi. fromJson reads query, source and target in any order, ignoring unknown keys. toJson
 * writes them back in that fixed order. query and target go through a non-null String adapter,
 * source through a nullable one.
 */
package com.quavavex.service.googletranslation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TranslationRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<TranslationRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query",
      "source", "target")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "query")

  /**
   * Separate nullable adapter for source, so JSON null there is accepted rather than throwing as
   * it does for query and target.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TranslationRequestData").append(')') }

  override fun fromJson(reader: JsonReader): TranslationRequestData {
      var query: String? = null
      var source: String? = null
      var target: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
                reader)
          }
          1 -> {
            // source stays null whether the key is absent or explicitly null; the two cases cannot
            // be told apart afterwards.
            source = nullableStringAdapter.fromJson(reader)
          }
          2 -> {
            target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target",
                reader)
          }
        }
      }
      reader.endObject()
      // A missing query or target throws missingProperty only here, after the whole object has
      // been consumed; a repeated key keeps its last value.
      return TranslationRequestData(
        query = query ?: throw Util.missingProperty("query", "query", reader),
        source = source,
        target = target ?: throw Util.missingProperty("target", "target", reader)
      )
  }

  /**
   * Writes query, source and target in that order; a null value_ throws instead of writing JSON
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: TranslationRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
