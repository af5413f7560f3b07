/*
 * Converts Chat.Agora to and from JSON. fromJson reads one object, keeps studentToken and skips
 * all other members; toJson writes an object with just studentToken. No field is required, so an
 * empty object parses.
 */
package com.quavavex.service.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Chat_AgoraJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Chat.Agora>() {
  private val options: JsonReader.Options = JsonReader.Options.of("studentToken")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "studentToken")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Chat.Agora").append(')') }

  public override fun fromJson(reader: JsonReader): Chat.Agora {
    var studentToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing member both leave studentToken null; if the name repeats, the
        // last value wins.
        0 -> studentToken = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"studentToken":"t","uid":5} gives Agora(studentToken = "t"), and uid is skipped.
    return Chat.Agora(
        studentToken = studentToken
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Chat.Agora?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("studentToken")
    nullableStringAdapter.toJson(writer, value_.studentToken)
    writer.endObject()
  }
}
