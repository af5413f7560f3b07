/*
 * Converts LevelSortingQuestionList to and from a JSON object with a required questions array. A
 * list adapter that Moshi builds from LevelSortingQuestion's own adapter handles the elements, so
 * each element's checks apply inside the array.
 */
package com.quavavex.service.levelsortingquestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LevelSortingQuestionListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LevelSortingQuestionList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questions")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listOfLevelSortingQuestionAdapter: JsonAdapter<List<LevelSortingQuestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LevelSortingQuestion::class.java),
          emptySet(), "questions")

  /**
   * Capacity 46 covers the 21 prefix characters, 24 characters of class name and one parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LevelSortingQuestionList").append(')') }

  public override fun fromJson(reader: JsonReader): LevelSortingQuestionList {
    var questions: List<LevelSortingQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array gives an empty list. An explicit null throws here, and a missing key
        // throws after the object ends.
        0 -> questions = listOfLevelSortingQuestionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("questions", "questions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LevelSortingQuestionList(
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LevelSortingQuestionList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questions")
    listOfLevelSortingQuestionAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }
}
