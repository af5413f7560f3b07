/*
 * Converts an AiUserAssessment to and from a JSON object with twelve named fields. fromJson reads
 * the object once. It matches each key against options by position and hands the value to that
 * field's adapter. Values collect in local variables, and the assessment is built only after
 * endObject, so a missing required field is found at the end. toJson writes the same twelve names
 * in a fixed order. Several adapter fields are shared by properties of the same type, so changing
 * one adapter affects every property it serves.
 */
package com.quavavex.service.aiuserassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.Instant

public class AiUserAssessmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessment>() {
  /**
   * The position of each name is its branch number in fromJson's when, so reordering or inserting
   * a name must be matched there. The JSON names assessmentGradeV2 and assessmentSpeakingStats
   * fill the properties assessmentGrades and speakingStates, and toJson writes them back under the
   * same JSON names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "userId", "title", "userQuestionIds", "assessmentGradeV2", "assessmentSpeakingStats",
      "creationDate", "isGraded", "userFeedback", "areasOfImprovement", "areasDidWell",
      "isPlacementQuiz")

  /**
   * Serves id, userId and title. Although typed non-null, its fromJson result is still checked
   * with an elvis, so a JSON null for any of the three fails at once instead of at the
   * missing-property check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableSetOfStringAdapter: JsonAdapter<Set<String>?> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "userQuestionIds")

  /**
   * Shared by assessmentGradeV2 and assessmentSpeakingStats, since both hold lists of Result.
   */
  private val nullableListOfResultAdapter: JsonAdapter<List<AiUserAssessment.Result>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AiUserAssessment.Result::class.java), emptySet(), "assessmentGrades")

  private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java,
      emptySet(), "creationDate")

  /**
   * Boxed Boolean, so a JSON null gives null; shared by isGraded and isPlacementQuiz.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isGraded")

  private val nullableUserFeedbackAdapter: JsonAdapter<AiUserAssessment.UserFeedback?> =
      moshi.adapter(AiUserAssessment.UserFeedback::class.java, emptySet(), "userFeedback")

  /**
   * Shared by areasOfImprovement and areasDidWell.
   */
  private val nullableListOfEvaluationAdapter:
      JsonAdapter<List<AiUserAssessment.Evaluation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AiUserAssessment.Evaluation::class.java), emptySet(), "areasOfImprovement")


  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AiUserAssessment").append(')') }

  /**
   * Every property starts null, so for optional fields an absent key and a JSON null give the same
   * result, while the three required ones are checked after the loop. If a key appears twice, the
   * later value wins because each branch overwrites its local. Example:
   * {"id":"a","userId":"u","title":"t","extra":1} skips extra and returns an assessment whose nine
   * optional properties are all null.
   */
  public override fun fromJson(reader: JsonReader): AiUserAssessment {
    reader.beginObject()
    var id: String? = null
    var userId: String? = null
    var title: String? = null
    var userQuestionIds: Set<String>? = null
    var assessmentGrades: List<AiUserAssessment.Result>? = null
    var speakingStates: List<AiUserAssessment.Result>? = null
    var creationDate: Instant? = null
    var isGraded: Boolean? = null
    var userFeedback: AiUserAssessment.UserFeedback? = null
    var areasOfImprovement: List<AiUserAssessment.Evaluation>? = null
    var areasDidWell: List<AiUserAssessment.Evaluation>? = null
    var isPlacementQuiz: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field throws here, naming both the property and the JSON
        // key, before the rest of the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> userQuestionIds = nullableSetOfStringAdapter.fromJson(reader)
        4 -> assessmentGrades = nullableListOfResultAdapter.fromJson(reader)
        5 -> speakingStates = nullableListOfResultAdapter.fromJson(reader)
        6 -> creationDate = nullableInstantAdapter.fromJson(reader)
        7 -> isGraded = nullableBooleanAdapter.fromJson(reader)
        8 -> userFeedback = nullableUserFeedbackAdapter.fromJson(reader)
        9 -> areasOfImprovement = nullableListOfEvaluationAdapter.fromJson(reader)
        10 -> areasDidWell = nullableListOfEvaluationAdapter.fromJson(reader)
        11 -> isPlacementQuiz = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before the result is built, so the reader is left just past
    // this object for the caller.
    reader.endObject()
    return AiUserAssessment(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        userQuestionIds = userQuestionIds,
        assessmentGrades = assessmentGrades,
        speakingStates = speakingStates,
        creationDate = creationDate,
        isGraded = isGraded,
        userFeedback = userFeedback,
        areasOfImprovement = areasOfImprovement,
        areasDidWell = areasDidWell,
        isPlacementQuiz = isPlacementQuiz,
    )
  }

  /**
   * Writes every key in the order listed in options, passing null values to their adapters as
   * well. A null assessment throws, so callers that need null support wrap the adapter with
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: AiUserAssessment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("userQuestionIds")
    nullableSetOfStringAdapter.toJson(writer, value_.userQuestionIds)
    writer.name("assessmentGradeV2")
    nullableListOfResultAdapter.toJson(writer, value_.assessmentGrades)
    writer.name("assessmentSpeakingStats")
    nullableListOfResultAdapter.toJson(writer, value_.speakingStates)
    writer.name("creationDate")
    nullableInstantAdapter.toJson(writer, value_.creationDate)
    writer.name("isGraded")
    nullableBooleanAdapter.toJson(writer, value_.isGraded)
    writer.name("userFeedback")
    nullableUserFeedbackAdapter.toJson(writer, value_.userFeedback)
    writer.name("areasOfImprovement")
    nullableListOfEvaluationAdapter.toJson(writer, value_.areasOfImprovement)
    writer.name("areasDidWell")
    nullableListOfEvaluationAdapter.toJson(writer, value_.areasDidWell)
    writer.name("isPlacementQuiz")
    nullableBooleanAdapter.toJson(writer, value_.isPlacementQuiz)
    writer.endObject()
  }
}
