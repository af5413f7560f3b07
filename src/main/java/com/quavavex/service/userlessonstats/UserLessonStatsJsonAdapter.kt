/*
 * Moshi adapter for UserLessonStats. fromJson reads the object name by name into local variables,
 * then builds the model, requiring the three string ids and leaving the three counts optional.
 * toJson writes the same six names back.
 */
package com.quavavex.service.userlessonstats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserLessonStatsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserLessonStats>() {
  /**
   * selectName returns the index of a matched name, so the order here must stay in step with the
   * when branches 0 to 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lessonId", "userId",
      "uniqueWords", "wordsPerMinute", "talkRatio")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The boxed Integer adapter accepts and writes JSON null, which the primitive int adapter would
   * reject.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "uniqueWords")

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(UserLessonStats)": 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserLessonStats").append(')') }

  public override fun fromJson(reader: JsonReader): UserLessonStats {
    var id: String? = null
    var lessonId: String? = null
    var userId: String? = null
    var uniqueWords: Int? = null
    var wordsPerMinute: Int? = null
    var talkRatio: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id that is present but null fails at once; a repeated key simply overwrites the
        // earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        3 -> uniqueWords = nullableIntAdapter.fromJson(reader)
        4 -> wordsPerMinute = nullableIntAdapter.fromJson(reader)
        5 -> talkRatio = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue skips a nested object or array whole, so extra server fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required id that never appeared throws missingProperty, but only after the whole object
    // has been read.
    return UserLessonStats(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        uniqueWords = uniqueWords,
        wordsPerMinute = wordsPerMinute,
        talkRatio = talkRatio
    )
  }

  /**
   * Under the writer's default settings, a null count is left out of the output rather than
   * written as null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserLessonStats?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lessonId")
    stringAdapter.toJson(writer, value_.lessonId)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("uniqueWords")
    nullableIntAdapter.toJson(writer, value_.uniqueWords)
    writer.name("wordsPerMinute")
    nullableIntAdapter.toJson(writer, value_.wordsPerMinute)
    writer.name("talkRatio")
    nullableIntAdapter.toJson(writer, value_.talkRatio)
    writer.endObject()
  }
}
