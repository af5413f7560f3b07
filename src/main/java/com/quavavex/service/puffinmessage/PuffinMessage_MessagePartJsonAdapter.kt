/*
 * Converts PuffinMessage.MessagePart to and from a JSON object with Moshi. Only type is required.
 * text, filename and uploadId share one nullable String adapter and stay null when absent or null.
 * Unknown keys are skipped, and keys may come in any order.
 */
package com.quavavex.service.puffinmessage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PuffinMessage_MessagePartJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PuffinMessage.MessagePart>() {
  /**
   * Indices 0 to 3 must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "text", "filename",
      "uploadId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PuffinMessage.MessagePart").append(')') }

  public override fun fromJson(reader: JsonReader): PuffinMessage.MessagePart {
    var type: String? = null
    var text: String? = null
    var filename: String? = null
    var uploadId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null type in the JSON fails here at once. A missing type fails only after the object
        // is closed, so {"text":"hi"} is read to its end before failing.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> filename = nullableStringAdapter.fromJson(reader)
        3 -> uploadId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PuffinMessage.MessagePart(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        text = text,
        filename = filename,
        uploadId = uploadId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PuffinMessage.MessagePart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    // A null text, filename or uploadId goes through the nullable adapter. Whether the name and a
    // null then appear depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value_.filename)
    writer.name("uploadId")
    nullableStringAdapter.toJson(writer, value_.uploadId)
    writer.endObject()
  }
}
