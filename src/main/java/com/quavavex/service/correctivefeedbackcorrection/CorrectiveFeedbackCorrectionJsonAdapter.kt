/*
 * Converts a corrective-feedback correction between a JSON object and a
 * CorrectiveFeedbackCorrection value for Moshi. fromJson walks the object's names once. It matches
 * each name against a fixed options table and routes the value to one of three child adapters held
 * in fields. It builds the result only after the whole object has been read. toJson writes every
 * property back in a fixed order through the same child adapters, and every property except
 * reported is required and non-null.
 */
package com.quavavex.service.correctivefeedbackcorrection

import com.quavavex.service.feedbackcategory.FeedbackCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CorrectiveFeedbackCorrectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CorrectiveFeedbackCorrection>() {
  /**
   * Names are matched by position, because the index that selectName returns picks the branch in
   * fromJson. Adding or reordering a name here means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lessonId", "userId",
      "category", "sentence", "correction", "reasoning", "reported")

  /**
   * One String adapter serves all six string properties; the last argument only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val feedbackCategoryAdapter: JsonAdapter<FeedbackCategory> =
      moshi.adapter(FeedbackCategory::class.java, emptySet(), "category")

  /**
   * The boxed Boolean type lets a JSON null or an absent reported become a Kotlin null instead of
   * an error.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "reported")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CorrectiveFeedbackCorrection").append(')') }

  public override fun fromJson(reader: JsonReader): CorrectiveFeedbackCorrection {
    // The locals start null so that, after the loop, null means the name never appeared. If a name
    // repeats, the later value overwrites the earlier one.
    var id: String? = null
    var lessonId: String? = null
    var userId: String? = null
    var category: FeedbackCategory? = null
    var sentence: String? = null
    var correction: String? = null
    var reasoning: String? = null
    var reported: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required property fails here at once. This is a different
        // error from the missing-property error raised after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        3 -> category = feedbackCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "category", reader)
        4 -> sentence = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentence",
            "sentence", reader)
        5 -> correction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("correction",
            "correction", reader)
        6 -> reasoning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasoning",
            "reasoning", reader)
        // There is no null check here, so reported may be null or absent and then stays null.
        7 -> reported = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required names are caught only here, after endObject, and the first absent one in
    // constructor order is named. For example, an object lacking both userId and sentence fails on
    // userId.
    return CorrectiveFeedbackCorrection(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        sentence = sentence ?: throw Util.missingProperty("sentence", "sentence", reader),
        correction = correction ?: throw Util.missingProperty("correction", "correction", reader),
        reasoning = reasoning ?: throw Util.missingProperty("reasoning", "reasoning", reader),
        reported = reported
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorrectiveFeedbackCorrection?) {
    if (value_ == null) {
      // Callers that may pass null must wrap this adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lessonId")
    stringAdapter.toJson(writer, value_.lessonId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("category")
    feedbackCategoryAdapter.toJson(writer, value_.category)
    writer.name("sentence")
    stringAdapter.toJson(writer, value_.sentence)
    writer.name("correction")
    stringAdapter.toJson(writer, value_.correction)
    writer.name("reasoning")
    stringAdapter.toJson(writer, value_.reasoning)
    // The reported name is always written, but when the value is null the writer's own null
    // setting decides whether the pair appears in the output.
    writer.name("reported")
    nullableBooleanAdapter.toJson(writer, value_.reported)
    writer.endObject()
  }
}
