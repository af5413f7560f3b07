/*
 * Reads and writes ChatResponseLessonPlanChoices, an object with one required list of lesson plan
 * choices. The list adapter is resolved from Moshi when this adapter is built, so whatever adapter
 * Moshi holds for the element type parses each element. Reading ignores extra keys and fails when
 * the list is null or absent.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChatResponseLessonPlanChoicesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChatResponseLessonPlanChoices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lessonPlanChoices")

  /**
   * The adapter is requested with a parameterized List type so that Moshi knows the element class;
   * a raw List type would carry no element type.
   */
  private val listOfChatResponseLessonPlanChoiceAdapter:
      JsonAdapter<List<ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice::class.java)
      , emptySet(), "lessonPlanChoices")

  /**
   * The capacity 51 is 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChatResponseLessonPlanChoices").append(')') }

  override
      fun fromJson(reader: JsonReader): ChatResponseLessonPlanChoices {
    var lessonPlanChoices:
        List<ChatResponseLessonPlanChoices.ChatResponseLessonPlanChoice>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An empty JSON array is accepted and yields an empty list; only null is rejected.
          lessonPlanChoices = listOfChatResponseLessonPlanChoiceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("lessonPlanChoices", "lessonPlanChoices", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty throws, so a bare {} fails.
    return ChatResponseLessonPlanChoices(
        lessonPlanChoices = lessonPlanChoices ?: throw
            Util.missingProperty("lessonPlanChoices", "lessonPlanChoices", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatResponseLessonPlanChoices?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lessonPlanChoices")
    // The element adapter writes each element in list order.
    listOfChatResponseLessonPlanChoiceAdapter.toJson(writer, value.lessonPlanChoices)
    writer.endObject()
  }
}
