/*
 * Maps one lesson plan choice to and from a JSON object with three required string fields: id,
 * lessonName and description. A single String adapter from Moshi handles all three values in both
 * directions. fromJson collects the values in any order, skips unknown keys and throws if a field
 * is null or missing. toJson writes id, lessonName and description in that order.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponseLessonPlanChoices_ChatResponseLessonPlanChoiceJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "lessonName", "description")

  /**
   * The adapter is looked up under the name "id" but is reused for lessonName and description.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The capacity 80 is 21 + 58 + 1, with the nested name written as Outer.Inner.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice").append(')') }

  override
      fun fromJson(reader: JsonReader): ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice {
    var id: String? = null
    var lessonName: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty string passes; only a JSON null is rejected here.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          lessonName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonName",
              "lessonName", reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked left to right, so the first absent field is the one reported; for
    // example, {"description":"x"} throws for id.
    return ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonName = lessonName ?: throw Util.missingProperty("lessonName", "lessonName", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value: ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice?) {
    // Passing null throws; callers that need null values wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("lessonName")
    stringAdapter.toJson(writer, value.lessonName)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
