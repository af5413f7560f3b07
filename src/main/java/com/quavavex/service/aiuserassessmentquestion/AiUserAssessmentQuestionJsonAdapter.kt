/*
 * Converts AiUserAssessmentQuestion values to and from JSON objects through Moshi. The constructor
 * asks the Moshi instance once for a delegate adapter per property type, and fromJson and toJson
 * hand each property value to those delegates. The nested grade, follow-on message and
 * transcription types go through whatever adapters Moshi returns for them. Reading collects the
 * ten known names, in any order, into local variables and builds the object only after the closing
 * brace; writing emits all ten names in a fixed order.
 */
package com.quavavex.service.aiuserassessmentquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AiUserAssessmentQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessmentQuestion>() {
  /**
   * The order of names here fixes the index that selectName returns in fromJson: 0 is "id" and 9
   * is "isGraded". Any insertion or reordering must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "questionText",
      "submissionId", "evaluatorIds", "userAnswer", "evaluatorGradesV2", "followOnMessages",
      "transcriptionDetail", "isGraded")

  /**
   * This non-null String adapter serves both id and userId. The trailing name argument only labels
   * the property for Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * One nullable String adapter is reused for questionText, submissionId and userAnswer.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "questionText")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "evaluatorIds")

  private val nullableListOfEvaluatorGradeV2Adapter:
      JsonAdapter<List<AiUserAssessmentQuestion.EvaluatorGradeV2>?> =
      moshi.adapter<List<AiUserAssessmentQuestion.EvaluatorGradeV2>?>(Types.newParameterizedType(
      List::class.java, AiUserAssessmentQuestion.EvaluatorGradeV2::class.java), emptySet(),
      "evaluatorGradesV2")

  private val nullableListOfFollowOnMessageAdapter:
      JsonAdapter<List<AiUserAssessmentQuestion.FollowOnMessage>?> =
      moshi.adapter<List<AiUserAssessmentQuestion.FollowOnMessage>?>(Types.newParameterizedType(
      List::class.java, AiUserAssessmentQuestion.FollowOnMessage::class.java), emptySet(),
      "followOnMessages")

  private val nullableTranscriptionDetailAdapter: JsonAdapter<AiUserAssessmentQuestion.TranscriptionDetail?> =
      moshi.adapter<AiUserAssessmentQuestion.TranscriptionDetail?>(AiUserAssessmentQuestion.TranscriptionDetail::class.java,
      emptySet(), "transcriptionDetail")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read and written as null
   * rather than needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isGraded")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AiUserAssessmentQuestion").append(')') }

  /**
   * Example: {"userId":"u1","id":"q1","extra":5} yields id "q1" and userId "u1", with all other
   * properties null. A repeated name keeps the last value read.
   */
  public override fun fromJson(reader: JsonReader): AiUserAssessmentQuestion {
    var id: String? = null
    var userId: String? = null
    var questionText: String? = null
    var submissionId: String? = null
    var evaluatorIds: List<String>? = null
    var userAnswer: String? = null
    var evaluatorGradesV2: List<AiUserAssessmentQuestion.EvaluatorGradeV2>? = null
    var followOnMessages: List<AiUserAssessmentQuestion.FollowOnMessage>? = null
    var transcriptionDetail: AiUserAssessmentQuestion.TranscriptionDetail? = null
    var isGraded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here at once. An absent id fails later, at construction.
        // Neither case falls back to a default.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)

        2 -> questionText = nullableStringAdapter.fromJson(reader)

        3 -> submissionId = nullableStringAdapter.fromJson(reader)

        4 -> evaluatorIds = nullableListOfStringAdapter.fromJson(reader)

        5 -> userAnswer = nullableStringAdapter.fromJson(reader)

        6 -> evaluatorGradesV2 = nullableListOfEvaluatorGradeV2Adapter.fromJson(reader)

        7 -> followOnMessages = nullableListOfFollowOnMessageAdapter.fromJson(reader)

        8 -> transcriptionDetail = nullableTranscriptionDetailAdapter.fromJson(reader)

        9 -> isGraded = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next name. Without it,
          // the unknown value would be read as a name.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so a caller's reader resumes after this object.
    reader.endObject()
    // Only id and userId are required. The other eight properties pass through as null when
    // absent.
    return AiUserAssessmentQuestion(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        questionText = questionText,
        submissionId = submissionId,
        evaluatorIds = evaluatorIds,
        userAnswer = userAnswer,
        evaluatorGradesV2 = evaluatorGradesV2,
        followOnMessages = followOnMessages,
        transcriptionDetail = transcriptionDetail,
        isGraded = isGraded,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiUserAssessmentQuestion?) {
    // A null input is rejected rather than written as JSON null. Callers that need null output
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is written even when its value is null. The writer's serializeNulls setting
    // decides whether such pairs appear in the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("questionText")
    nullableStringAdapter.toJson(writer, value_.questionText)
    writer.name("submissionId")
    nullableStringAdapter.toJson(writer, value_.submissionId)
    writer.name("evaluatorIds")
    nullableListOfStringAdapter.toJson(writer, value_.evaluatorIds)
    writer.name("userAnswer")
    nullableStringAdapter.toJson(writer, value_.userAnswer)
    writer.name("evaluatorGradesV2")
    nullableListOfEvaluatorGradeV2Adapter.toJson(writer, value_.evaluatorGradesV2)
    writer.name("followOnMessages")
    nullableListOfFollowOnMessageAdapter.toJson(writer, value_.followOnMessages)
    writer.name("transcriptionDetail")
    nullableTranscriptionDetailAdapter.toJson(writer, value_.transcriptionDetail)
    writer.name("isGraded")
    nullableBooleanAdapter.toJson(writer, value_.isGraded)
    writer.endObject()
  }
}
