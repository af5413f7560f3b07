/*
 * Reads and writes MultipleChoiceAnswerDetails as a JSON object holding one string under answer,
 * using a String adapter from the constructor's Moshi instance. Unknown keys are skipped and a
 * repeated answer key keeps its last value. Reading throws on both a JSON null and an absent
 * answer.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultipleChoiceAnswerDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleChoiceAnswerDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  /**
   * Capacity 49 is the exact length of the result: 21 prefix characters, 27 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MultipleChoiceAnswerDetails").append(')') }

  override fun fromJson(reader: JsonReader): MultipleChoiceAnswerDetails {
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
              reader)
        }
      }
    }
    // The absent-answer check comes after endObject, so every key, unknown ones included, has been
    // consumed before the result is built or the error is raised.
    reader.endObject()
    return MultipleChoiceAnswerDetails(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultipleChoiceAnswerDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
