/*
 * Serializes ChatResponsePong as an object with one required string, timeStamp. fromJson finds
 * that key, ignores others and throws when it is null or absent. toJson writes it back under the
 * same name.
 */
package com.quavavex.service.camaiwebsocket.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatResponsePongJsonAdapter(moshi: Moshi) : JsonAdapter<ChatResponsePong>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp")

  /**
   * The timestamp is kept as raw text; no date parsing or format check happens here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  /**
   * The capacity 38 is 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ChatResponsePong").append(')') }

  override fun fromJson(reader: JsonReader): ChatResponsePong {
    var timeStamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Key matching is exact, so a lower-case "timestamp" falls into the -1 branch, is
          // skipped and later causes missingProperty.
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChatResponsePong(
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatResponsePong?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.endObject()
  }
}
