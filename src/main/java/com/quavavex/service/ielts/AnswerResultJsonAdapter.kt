/*
 * Moshi adapter for the field-less AnswerResult: any JSON object is accepted and consumed, and an
 * empty object is written back.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AnswerResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnswerResult>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Capacity 34: the 21-character prefix, 12 for the class name, and the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AnswerResult").append(')') }

  public override fun fromJson(reader: JsonReader): AnswerResult {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnswerResult()
  }

  public override fun toJson(writer: JsonWriter, value_: AnswerResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
