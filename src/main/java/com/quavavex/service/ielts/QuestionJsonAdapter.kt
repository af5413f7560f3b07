/*
 * Reads and writes Question as a JSON object using Moshi, with id, title and detail required and
 * starredAnswer optional and nullable. fromJson records in a bit mask whether starredAnswer
 * appeared. If it did, the normal constructor is called. Otherwise Kotlin's default-argument
 * constructor is looked up once by reflection, cached, and told to apply Question's own default
 * for that parameter. toJson always writes all four keys.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "detail",
      "starredAnswer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A separate nullable adapter lets starredAnswer accept JSON null without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "starredAnswer")

  /**
   * Marked volatile so that a constructor cached by one thread is seen by the others; concurrent
   * first calls may each look it up, which only repeats the same result.
   */
  @Volatile
  private var constructorRef: Constructor<Question>? = null

  /**
   * The capacity of 30 is exactly the length of the built text (21 + 8 + 1).
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Question").append(')') }

  override fun fromJson(reader: JsonReader): Question {
    var id: String? = null
    var title: String? = null
    var detail: String? = null
    var starredAnswer: String? = null
    // All bits set means every defaultable parameter takes its default; only bit 3, for
    // starredAnswer, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
            reader)
        // A JSON null here still counts as present, so starredAnswer becomes null and the default
        // is not applied.
        3 -> {
          starredAnswer = nullableStringAdapter.fromJson(reader)
          // Clear the default-value bit for starredAnswer
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // -1 with bit 3 cleared is -9 (0xfffffff7 as an Int), so this branch runs only when
    // starredAnswer was in the input.
    if (mask0 == -9) {
      return Question(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
          starredAnswer = starredAnswer
      )
    } else {
      // The extra Int parameter is the mask, and the marker type identifies the default-argument
      // constructor; reaching here means the mask is still -1, so the passed null for
      // starredAnswer is replaced by its default.
      val localConstructor: Constructor<Question> = this.constructorRef ?:
          Question::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          detail ?: throw Util.missingProperty("detail", "detail", reader),
          starredAnswer,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Question?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("starredAnswer")
    // It is written through the nullable adapter, so a null starredAnswer does not throw.
    nullableStringAdapter.toJson(writer, value_.starredAnswer)
    writer.endObject()
  }
}
