/*
 * Reads and writes FreeResponseStudentAnswer as a JSON object with the keys answerType and
 * details, handing each value to an adapter taken from the constructor's Moshi instance. Reading
 * accepts the keys in any order, skips unknown ones and keeps the last value of a repeated key,
 * while writing always emits answerType then details.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FreeResponseStudentAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FreeResponseStudentAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answerType", "details")

  private val answerTypeAdapter: JsonAdapter<AnswerType> = moshi.adapter(AnswerType::class.java,
      emptySet(), "answerType")

  private val freeResponseAnswerDetailsAdapter: JsonAdapter<FreeResponseAnswerDetails> =
      moshi.adapter(FreeResponseAnswerDetails::class.java, emptySet(), "details")

  /**
   * Capacity 47 is the result's exact length: 21 characters of prefix through the opening
   * parenthesis, 25 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FreeResponseStudentAnswer").append(')') }

  override fun fromJson(reader: JsonReader): FreeResponseStudentAnswer {
    var answerType: AnswerType? = null
    var details: FreeResponseAnswerDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here at once, while a key that never appears fails only
          // after the whole object is read, when the answer is built below.
          answerType = answerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType", "answerType", reader)
        }
        1 -> {
          details = freeResponseAnswerDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
        }
      }
    }
    reader.endObject()
    // answerType is kept as decoded; nothing here checks that it names the free-response kind.
    return FreeResponseStudentAnswer(
        answerType = answerType ?: throw Util.missingProperty("answerType", "answerType", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FreeResponseStudentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerType")
    answerTypeAdapter.toJson(writer, value_.answerType)
    writer.name("details")
    freeResponseAnswerDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
