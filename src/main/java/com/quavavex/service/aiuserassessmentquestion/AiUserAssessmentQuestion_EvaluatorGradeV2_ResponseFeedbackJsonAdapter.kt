/*
 * Converts AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback values to and from JSON
 * objects holding an optional comments string and an optional rating. Neither property is
 * required, so fromJson accepts an empty object and yields both as null. The JSON form of Rating
 * is left to the adapter Moshi supplies for it.
 */
package com.quavavex.service.aiuserassessmentquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AiUserAssessmentQuestion_EvaluatorGradeV2_ResponseFeedbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback>() {
  /**
   * Index 0 is comments and index 1 is rating in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "rating")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "comments")

  /**
   * Rating values are read and written by the adapter Moshi returns for that type, and a JSON null
   * passes through as null.
   */
  private val nullableRatingAdapter:
      JsonAdapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating?> =
      moshi.adapter<AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating?>(AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating::class.java,
      emptySet(), "rating")

  public override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback")
      .append(')') }

  public override
      fun fromJson(reader: JsonReader): AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback {
    var comments: String? = null
    var rating: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback.Rating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comments = nullableStringAdapter.fromJson(reader)

        1 -> rating = nullableRatingAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is discarded along with its name, so the next hasNext check starts
          // at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"rating":null,"note":"x"} gives comments null and rating null, and the unknown
    // "note" is skipped.
    return AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback(
        comments = comments,
        rating = rating,
    )
  }

  public override
      fun toJson(writer: JsonWriter,
      value_: AiUserAssessmentQuestion.EvaluatorGradeV2.ResponseFeedback?) {
    // Null input throws here instead of producing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("rating")
    nullableRatingAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
