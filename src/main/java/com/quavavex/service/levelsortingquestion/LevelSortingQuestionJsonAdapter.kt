/*
 * Reads and writes LevelSortingQuestion as a JSON object of four required strings. fromJson
 * collects each known name into a local variable and skips unknown names. Only after the closing
 * brace does it check that all four were seen. toJson writes them in a fixed order. One string
 * adapter serves every field.
 */
package com.quavavex.service.levelsortingquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LevelSortingQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LevelSortingQuestion>() {
  /**
   * The position of each name here is the number its when branch matches below, so the two lists
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("proficiencyLevel", "optionName",
      "question", "image")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "proficiencyLevel")

  /**
   * Capacity 42 covers a 21-character prefix, the 20-character class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LevelSortingQuestion").append(')') }

  public override fun fromJson(reader: JsonReader): LevelSortingQuestion {
    var proficiencyLevel: String? = null
    var optionName: String? = null
    var question: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any of the four fields throws at once, naming that field. A
        // repeated name keeps its last value.
        0 -> proficiencyLevel = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("proficiencyLevel", "proficiencyLevel", reader)
        1 -> optionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionName",
            "optionName", reader)
        2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
            "question", reader)
        3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor order, so if both question and image are absent, the error
    // names question.
    return LevelSortingQuestion(
        proficiencyLevel = proficiencyLevel ?: throw Util.missingProperty("proficiencyLevel",
            "proficiencyLevel", reader),
        optionName = optionName ?: throw Util.missingProperty("optionName", "optionName", reader),
        question = question ?: throw Util.missingProperty("question", "question", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LevelSortingQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed, whatever order the fields arrived in.
    writer.beginObject()
    writer.name("proficiencyLevel")
    stringAdapter.toJson(writer, value_.proficiencyLevel)
    writer.name("optionName")
    stringAdapter.toJson(writer, value_.optionName)
    writer.name("question")
    stringAdapter.toJson(writer, value_.question)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
