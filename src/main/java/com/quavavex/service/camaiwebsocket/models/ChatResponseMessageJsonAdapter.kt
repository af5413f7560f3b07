/*
 * Reads and writes ChatResponseMessage, whose only field, message, is a CamAiMessage handled by
 * the adapter Moshi resolves for that type. fromJson requires the message key with a non-null
 * value and skips any other keys. toJson emits a single message entry, and the nested adapter
 * writes its inner value.
 */
package com.quavavex.service.camaiwebsocket.models

import com.quavavex.service.camaimessage.CamAiMessage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponseMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * The lookup runs once in the constructor, so Moshi must be able to provide a CamAiMessage
   * adapter when this class is created, or construction fails.
   */
  private val camAiMessageAdapter: JsonAdapter<CamAiMessage> = moshi.adapter(CamAiMessage::class.java, emptySet(),
      "message")

  /**
   * The capacity 41 is 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ChatResponseMessage").append(')') }

  override fun fromJson(reader: JsonReader): ChatResponseMessage {
    var message: CamAiMessage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested adapter consumes the whole inner value and leaves the reader at the next
          // name.
          message = camAiMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} skips "other" and then throws missingProperty for message.
    return ChatResponseMessage(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatResponseMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    camAiMessageAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
