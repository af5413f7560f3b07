/*
 * Reads and writes SkillQuestionAnswer as a JSON object with id, gradeClassification,
 * studentAnswer and gradingInfo, delegating each value to an adapter from the constructor's Moshi
 * instance. The first three are required. For those three, a JSON null throws during the key loop
 * and an absent key throws when the object is built. gradingInfo is optional, so a missing key and
 * an explicit null both leave it null. Writing emits the four names in fixed order.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkillQuestionAnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SkillQuestionAnswer>() {
  /**
   * selectName returns the position in this list, so the when branches 0 to 3 must stay in the
   * same order as these names.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "gradeClassification", "studentAnswer", "gradingInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val gradeClassificationAdapter: JsonAdapter<SkillQuestionAnswer.GradeClassification> =
      moshi.adapter(SkillQuestionAnswer.GradeClassification::class.java, emptySet(), "gradeClassification")

  private val studentAnswerAdapter: JsonAdapter<StudentAnswer> =
      moshi.adapter(StudentAnswer::class.java, emptySet(), "studentAnswer")

  private val nullableGradingInfoAdapter: JsonAdapter<GradingInfo?> =
      moshi.adapter(GradingInfo::class.java, emptySet(), "gradingInfo")

  /**
   * Capacity 41 is the exact result length: 21 prefix characters, 19 of class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SkillQuestionAnswer").append(')') }

  override fun fromJson(reader: JsonReader): SkillQuestionAnswer {
    var id: String? = null
    var gradeClassification: SkillQuestionAnswer.GradeClassification? = null
    var studentAnswer: StudentAnswer? = null
    var gradingInfo: GradingInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          gradeClassification = gradeClassificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gradeClassification", "gradeClassification", reader)
        }
        2 -> {
          studentAnswer = studentAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentAnswer", "studentAnswer", reader)
        }
        // Unlike the branches above, this one has no null check: whatever the gradingInfo adapter
        // returns, null included, replaces any earlier value.
        3 -> gradingInfo = nullableGradingInfoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SkillQuestionAnswer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        gradeClassification = gradeClassification ?: throw Util.missingProperty("gradeClassification", "gradeClassification", reader),
        studentAnswer = studentAnswer ?: throw Util.missingProperty("studentAnswer", "studentAnswer", reader),
        gradingInfo = gradingInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: SkillQuestionAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("gradeClassification")
    gradeClassificationAdapter.toJson(writer, value_.gradeClassification)
    writer.name("studentAnswer")
    studentAnswerAdapter.toJson(writer, value_.studentAnswer)
    // The name is written even when gradingInfo is null, and the value, null included, is handed
    // to the nullable adapter.
    writer.name("gradingInfo")
    nullableGradingInfoAdapter.toJson(writer, value_.gradingInfo)
    writer.endObject()
  }
}
