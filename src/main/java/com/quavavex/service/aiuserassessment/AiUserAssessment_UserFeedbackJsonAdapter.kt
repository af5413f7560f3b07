/*
 * Converts AiUserAssessment.UserFeedback to and from a JSON object with an optional comments
 * string and a required rating. fromJson collects both values, skips unknown keys, and checks for
 * rating only after the object closes. toJson writes comments and then rating.
 */
package com.quavavex.service.aiuserassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AiUserAssessment_UserFeedbackJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AiUserAssessment.UserFeedback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comments", "rating")

  /**
   * Nullable, so a JSON null or an absent comments key yields null comments rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "comments")

  /**
   * The Rating conversion uses whatever adapter the Moshi instance supplies for that type.
   */
  private val ratingAdapter: JsonAdapter<AiUserAssessment.UserFeedback.Rating> =
      moshi.adapter(AiUserAssessment.UserFeedback.Rating::class.java, emptySet(), "rating")


  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AiUserAssessment.UserFeedback").append(')') }

  public override fun fromJson(reader: JsonReader): AiUserAssessment.UserFeedback {
    reader.beginObject()
    var comments: String? = null
    var rating: AiUserAssessment.UserFeedback.Rating? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comments = nullableStringAdapter.fromJson(reader)
        // A JSON null rating throws here; an absent rating throws missingProperty when the object
        // is built.
        1 -> rating = ratingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AiUserAssessment.UserFeedback(
        comments = comments,
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
    )
  }

  /**
   * comments is written even when null; a null UserFeedback throws unless the adapter is wrapped
   * with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: AiUserAssessment.UserFeedback?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    nullableStringAdapter.toJson(writer, value_.comments)
    writer.name("rating")
    ratingAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
