/*
 * Converts SendMessageBodyParams.MessagePart to and from a JSON object with two required string
 * fields, type and text. Reading matches names against a prebuilt options table and skips unknown
 * keys. A null or missing value for either field ends reading with an exception. Writing emits
 * both fields and rejects a null part.
 */
package com.quavavex.data.puffinconversation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SendMessageBodyParams_MessagePartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendMessageBodyParams.MessagePart>() {
  /**
   * The index order here is what the selectName branches rely on: 0 is type, 1 is text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("SendMessageBodyParams.MessagePart").append(')') }

  public override fun fromJson(reader: JsonReader): SendMessageBodyParams.MessagePart {
    var type: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields must have appeared by the end of the object; a key repeated in the input keeps
    // its last value.
    return SendMessageBodyParams.MessagePart(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SendMessageBodyParams.MessagePart?) {
    // Null parts are rejected here; a caller that must write nulls wraps this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
