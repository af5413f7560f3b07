/*
 * Converts RequestSmsResult to and from JSON with Moshi, and all three of its fields may be null.
 * When reading, a JSON null or an absent key leaves that field null and unknown keys are skipped.
 * When writing, all three keys are always passed to the child adapters, null values included.
 */
package com.quavavex.service.sms

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RequestSmsResultJsonAdapter(moshi: Moshi) : JsonAdapter<RequestSmsResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("send", "code", "message")

  /**
   * javaObjectType requests the boxed Boolean type so that the adapter can yield null, and the Int
   * adapter below does the same.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "send")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequestSmsResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): RequestSmsResult {
    var send: Boolean? = null
    var code: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No branch here throws on null, so an empty object {} parses to a result whose send, code
      // and message are all null.
      when (reader.selectName(options)) {
        0 -> send = nullableBooleanAdapter.fromJson(reader)
        1 -> code = nullableIntAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestSmsResult(
        send = send,
        code = code,
        message = message
    )
  }

  /**
   * Whether a null field appears as null in the output or is dropped depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: RequestSmsResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("send")
    nullableBooleanAdapter.toJson(writer, value_.send)
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
