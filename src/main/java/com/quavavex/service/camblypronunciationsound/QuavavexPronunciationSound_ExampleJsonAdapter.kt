/*
 * Moshi adapter for the example sentence of a pronunciation sound, read and written as an object
 * with a single text field. Unknown names are skipped, and the model is built only after the whole
 * object is read.
 */
package com.quavavex.service.camblypronunciationsound

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class QuavavexPronunciationSound_ExampleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuavavexPronunciationSound.Example>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  /**
   * The capacity 56 is the exact text length: 21 + 34 + 1 characters.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("QuavavexPronunciationSound.Example").append(')') }

  public override fun fromJson(reader: JsonReader): QuavavexPronunciationSound.Example {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"text": null} throws unexpectedNull here, while {} passes the loop and throws
        // missingProperty when the model is built.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuavavexPronunciationSound.Example(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QuavavexPronunciationSound.Example?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
