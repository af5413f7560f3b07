/*
 * Maps the request body for creating and grading a skill question answer to and from JSON via
 * Moshi. All five properties are required. The four string ids share one String adapter, and
 * studentAnswer goes to a StudentAnswer adapter taken from the Moshi instance. fromJson collects
 * values in any order and skips unknown names, rejecting the body when any property is null or
 * missing. toJson writes the five names in a fixed order.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateAndGradeSkillQuestionAnswerBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAndGradeSkillQuestionAnswerBody>() {

  /**
   * Each name's position is its branch index in fromJson; "practiceQuizId" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "studentId",
          "questionId",
          "questionGroupId",
          "practiceQuizId",
          "studentAnswer"
      )


  /**
   * Shared by all four id properties, even though it was looked up under the studentId name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "studentId")


  private val studentAnswerAdapter: JsonAdapter<StudentAnswer> =
      moshi.adapter(StudentAnswer::class.java, emptySet(), "studentAnswer")


  override fun toString(): String = buildString(59) {
          append("GeneratedJsonAdapter(").append("CreateAndGradeSkillQuestionAnswerBody").append(')')
        }


  /**
   * A null in these locals marks a property not yet seen. The checks after the loop turn any
   * remaining null into a missing-property error.
   */
  override fun fromJson(reader: JsonReader): CreateAndGradeSkillQuestionAnswerBody {
    var studentId: String? = null
    var questionId: String? = null
    var questionGroupId: String? = null
    var practiceQuizId: String? = null
    var studentAnswer: StudentAnswer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id is rejected right away, which distinguishes it from an absent one
        // reported after the loop.
        0 -> studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
            "studentId", reader)
        1 -> questionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "questionId", reader)
        2 -> questionGroupId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("questionGroupId", "questionGroupId", reader)
        3 -> practiceQuizId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("practiceQuizId", "practiceQuizId", reader)
        4 -> studentAnswer = studentAnswerAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("studentAnswer", "studentAnswer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so a body lacking both questionId and studentAnswer reports
    // questionId.
    return CreateAndGradeSkillQuestionAnswerBody(
        studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
        questionId = questionId ?: throw Util.missingProperty("questionId", "questionId", reader),
        questionGroupId = questionGroupId ?: throw Util.missingProperty("questionGroupId",
            "questionGroupId", reader),
        practiceQuizId = practiceQuizId ?: throw Util.missingProperty("practiceQuizId",
            "practiceQuizId", reader),
        studentAnswer = studentAnswer ?: throw Util.missingProperty("studentAnswer",
            "studentAnswer", reader)
    )
  }


  /**
   * Throws on null rather than emitting a JSON null for the whole body.
   */
  override fun toJson(writer: JsonWriter, value_: CreateAndGradeSkillQuestionAnswerBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("studentId")
    stringAdapter.toJson(writer, value_.studentId)
    writer.name("questionId")
    stringAdapter.toJson(writer, value_.questionId)
    writer.name("questionGroupId")
    stringAdapter.toJson(writer, value_.questionGroupId)
    writer.name("practiceQuizId")
    stringAdapter.toJson(writer, value_.practiceQuizId)
    writer.name("studentAnswer")
    studentAnswerAdapter.toJson(writer, value_.studentAnswer)
    writer.endObject()
  }
}
