/*
 * Reads and writes MultipleChoiceStudentAnswer as a JSON object with the keys answerType and
 * details, passing the details value through the adapter Moshi supplies for
 * MultipleChoiceAnswerDetails. Keys may come in any order, unknown ones are skipped and a repeated
 * key keeps its last value. Writing always emits answerType first and details second.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultipleChoiceStudentAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleChoiceStudentAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answerType", "details")

  private val answerTypeAdapter: JsonAdapter<AnswerType> = moshi.adapter(AnswerType::class.java,
      emptySet(), "answerType")

  private val multipleChoiceAnswerDetailsAdapter: JsonAdapter<MultipleChoiceAnswerDetails> =
      moshi.adapter(MultipleChoiceAnswerDetails::class.java, emptySet(), "details")

  /**
   * Capacity 49 covers the whole result exactly: 21 prefix characters, 27 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MultipleChoiceStudentAnswer").append(')') }

  override fun fromJson(reader: JsonReader): MultipleChoiceStudentAnswer {
    var answerType: AnswerType? = null
    var details: MultipleChoiceAnswerDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          answerType = answerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType", "answerType", reader)
        }
        1 -> {
          // A details key holding JSON null throws here, whereas an absent details key throws only
          // at construction after endObject, so the two cases raise different errors.
          details = multipleChoiceAnswerDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details", reader)
        }
      }
    }
    reader.endObject()
    // answerType is kept as decoded and is not compared with the multiple-choice kind.
    return MultipleChoiceStudentAnswer(
        answerType = answerType ?: throw Util.missingProperty("answerType", "answerType", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultipleChoiceStudentAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answerType")
    answerTypeAdapter.toJson(writer, value_.answerType)
    writer.name("details")
    multipleChoiceAnswerDetailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
