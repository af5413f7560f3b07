/*
 * Moshi adapter for ChatResponseLessonOptions, which has no fields. Reading skips every name and
 * value in the object and returns a new instance; a non-object value throws at beginObject.
 * Writing produces an empty object.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChatResponseLessonOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ChatResponseLessonOptions>() {
  /**
   * This options list is empty, so selectName returns -1 for every name and the skip branch
   * handles all of them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * The capacity is the exact length of the text, 21 + 25 + 1 = 47 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ChatResponseLessonOptions").append(')') }

  public override fun fromJson(reader: JsonReader): ChatResponseLessonOptions {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatResponseLessonOptions()
  }

  public override fun toJson(writer: JsonWriter, value_: ChatResponseLessonOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
