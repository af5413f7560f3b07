/*
 * Converts AiUserAssessmentQuestion.EvaluatorGradeV2 values to and from JSON objects with Moshi.
 * Three properties, evaluatorId, evaluationName and evaluationTitle, are required non-null
 * strings; translatedFeedback, translationLanguage, feedback and responseFeedback are optional.
 * fromJson gathers values by name in any order and ignores unknown names. It checks the required
 * values only after the object closes. toJson writes all seven names in the order of the options
 * list.
 */
package com.quavavex.service.aiuserassessmentquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AiUserAssessmentQuestion_EvaluatorGradeV2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessmentQuestion.EvaluatorGradeV2>() {
  /**
   * The indices 0 to 6 that selectName returns follow this order, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("evaluatorId", "evaluationName",
      "evaluationTitle", "translatedFeedback", "translationLanguage", "feedback",
      "responseFeedback")

  /**
   * This adapter is shared by all three required string properties, although it is labelled with
   * evaluatorId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "evaluatorId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "translatedFeedback")

  /**
   * ResponseFeedback is delegated to whichever adapter Moshi provides for that type.
   */
  private val nullableResponseFeedbackAdapter:
      JsonAdapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback?> =
      moshi.adapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback?>(AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback::class.java,
      emptySet(), "responseFeedback")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("AiUserAssessmentQuestion.EvaluatorGradeV2")
      .append(')') }

  public override fun fromJson(reader: JsonReader): AiUserAssessmentQuestion.EvaluatorGradeV2 {
    var evaluatorId: String? = null
    var evaluationName: String? = null
    var evaluationTitle: String? = null
    var translatedFeedback: String? = null
    var translationLanguage: String? = null
    var feedback: String? = null
    var responseFeedback: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required value that is present but null fails immediately with an exception naming the
        // key. The same holds for evaluationName and evaluationTitle below.
        0 -> evaluatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evaluatorId",
            "evaluatorId", reader)

        1 -> evaluationName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evaluationName",
            "evaluationName", reader)

        2 -> evaluationTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evaluationTitle",
            "evaluationTitle", reader)

        3 -> translatedFeedback = nullableStringAdapter.fromJson(reader)

        4 -> translationLanguage = nullableStringAdapter.fromJson(reader)

        5 -> feedback = nullableStringAdapter.fromJson(reader)

        6 -> responseFeedback = nullableResponseFeedbackAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the unknown value keeps the loop aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"evaluatorId":"e1","evaluationName":"n"} fails here because evaluationTitle was
    // never read, even though the other two required values are set.
    return AiUserAssessmentQuestion.EvaluatorGradeV2(
        evaluatorId = evaluatorId ?: throw Util.missingProperty("evaluatorId", "evaluatorId", reader),
        evaluationName = evaluationName ?: throw Util.missingProperty("evaluationName",
            "evaluationName", reader),
        evaluationTitle = evaluationTitle ?: throw Util.missingProperty("evaluationTitle",
            "evaluationTitle", reader),
        translatedFeedback = translatedFeedback,
        translationLanguage = translationLanguage,
        feedback = feedback,
        responseFeedback = responseFeedback,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AiUserAssessmentQuestion.EvaluatorGradeV2?) {
    // A null grade is rejected. Wrapping the adapter with nullSafe() is how a JSON null gets
    // written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the seven names is written even when its value is null, so the output lists every
    // property.
    writer.beginObject()
    writer.name("evaluatorId")
    stringAdapter.toJson(writer, value_.evaluatorId)
    writer.name("evaluationName")
    stringAdapter.toJson(writer, value_.evaluationName)
    writer.name("evaluationTitle")
    stringAdapter.toJson(writer, value_.evaluationTitle)
    writer.name("translatedFeedback")
    nullableStringAdapter.toJson(writer, value_.translatedFeedback)
    writer.name("translationLanguage")
    nullableStringAdapter.toJson(writer, value_.translationLanguage)
    writer.name("feedback")
    nullableStringAdapter.toJson(writer, value_.feedback)
    writer.name("responseFeedback")
    nullableResponseFeedbackAdapter.toJson(writer, value_.responseFeedback)
    writer.endObject()
  }
}
