/*
 * Converts a SkillQuestion to and from a JSON object through Moshi. The constructor gets one
 * delegate adapter per property type from the given Moshi instance, and fromJson and toJson then
 * walk the six properties, passing each value to its delegate. Reading accepts names in any order
 * and ignores unknown ones. It lets prompt and instructions be null or absent, and fails when id,
 * category, answerType or details is null or missing. Writing emits the names in one fixed order.
 */
package com.quavavex.service.skillpracticequiz.skillquestion

import com.quavavex.service.skillpracticequiz.AnswerType
import com.quavavex.service.skillpracticequiz.skillquestion.SkillQuestion.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SkillQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SkillQuestion>() {

  /**
   * Order matters here: selectName returns the matched name's position, so "category" yields 3 and
   * lands in the 3 branch of fromJson. Reordering this list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "id",
          "prompt",
          "instructions",
          "category",
          "answerType",
          "details"
      )


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")


  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "prompt")


  private val categoryAdapter: JsonAdapter<Category> =
      moshi.adapter(Category::class.java, emptySet(), "category")


  private val answerTypeAdapter: JsonAdapter<AnswerType> = moshi.adapter(AnswerType::class.java,
      emptySet(), "answerType")


  private val detailsAdapter: JsonAdapter<SkillQuestion.Details> = moshi.adapter(SkillQuestion.Details::class.java, emptySet(),
      "details")


  override fun toString(): String = buildString(35) {
          append("GeneratedJsonAdapter(").append("SkillQuestion").append(')')
        }


  /**
   * Each property starts as null, so after the loop a null means the name never appeared. A
   * duplicate name simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): SkillQuestion {
    var id: String? = null
    var prompt: String? = null
    var instructions: String? = null
    var category: Category? = null
    var answerType: AnswerType? = null
    var details: SkillQuestion.Details? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, at the value's path, rather than later as a
        // missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> prompt = nullableStringAdapter.fromJson(reader)
        2 -> instructions = nullableStringAdapter.fromJson(reader)
        3 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        4 -> answerType = answerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answerType",
            "answerType", reader)
        5 -> details = detailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("details", "details",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace first leaves the reader past this object, ready for the caller's
    // next token.
    reader.endObject()
    // prompt and instructions pass through as read, so absent and null both become null. Required
    // arguments are checked in order, so {"id":"q1"} alone fails at category.
    return SkillQuestion(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        prompt = prompt,
        instructions = instructions,
        category = category ?: throw Util.missingProperty("category", "category", reader),
        answerType = answerType ?: throw Util.missingProperty("answerType", "answerType", reader),
        details = details ?: throw Util.missingProperty("details", "details", reader)
    )
  }


  /**
   * Rejects a null value outright, so only a nullSafe() wrapper can write a JSON null for a whole
   * question.
   */
  override fun toJson(writer: JsonWriter, value_: SkillQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("prompt")
    nullableStringAdapter.toJson(writer, value_.prompt)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value_.instructions)
    writer.name("category")
    categoryAdapter.toJson(writer, value_.category)
    writer.name("answerType")
    answerTypeAdapter.toJson(writer, value_.answerType)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.endObject()
  }
}
