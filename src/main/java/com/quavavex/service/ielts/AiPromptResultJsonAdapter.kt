/*
 * Moshi adapter that turns a JSON object with an answer string into AiPromptResult and back.
 * fromJson accepts keys in any order and skips unknown ones, but throws if answer is null or
 * absent; toJson writes just the answer key.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AiPromptResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiPromptResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  /**
   * The capacity 36 is the output length: 21 characters of the prefix, 14 of the class name and
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AiPromptResult").append(')') }

  public override fun fromJson(reader: JsonReader): AiPromptResult {
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for answer and -1 for any other name; a repeated answer key keeps the
      // last value.
      when (reader.selectName(options)) {
        0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
            "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiPromptResult(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiPromptResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
