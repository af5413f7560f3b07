/*
 * Converts Chat to and from JSON for Moshi. The agora member is passed to the adapter that Moshi
 * resolves for Chat.Agora, so the nested object is parsed by Chat_AgoraJsonAdapter. Unknown
 * members are skipped.
 */
package com.quavavex.service.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Chat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("agora")

  /**
   * Nullable, so "agora": null and a missing agora member both leave the field null rather than
   * failing.
   */
  private val nullableAgoraAdapter: JsonAdapter<Chat.Agora?> =
      moshi.adapter(Chat.Agora::class.java, emptySet(), "agora")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Chat").append(')') }

  public override fun fromJson(reader: JsonReader): Chat {
    // Stays null when the object has no agora member; for example, {} yields Chat(agora = null).
    var agora: Chat.Agora? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The Agora adapter reads the whole nested object before the loop moves on to the next
        // member.
        0 -> agora = nullableAgoraAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Chat(
        agora = agora
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Chat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agora")
    nullableAgoraAdapter.toJson(writer, value_.agora)
    writer.endObject()
  }
}
