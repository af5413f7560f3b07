/*
 * Moshi adapter for the nested developer message, whose two fields are required strings. fromJson
 * reads the known keys, skips any others, and fails on a JSON null or on a key left absent; toJson
 * writes both keys in order.
 */
package com.quavavex.data.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused")
class ErrorResponse_DevMessageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse.DevMessage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "detail")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ErrorResponse.DevMessage").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse.DevMessage {
    var type: String? = null
      var detail: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null is rejected at once here, before the missing-key check below can see
          // it.
          0 ->
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)

          1 ->
            detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
                reader)

          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Absent keys leave the locals null, which raises a missing-property error naming the field;
      // type is checked before detail.
      return ErrorResponse.DevMessage(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          detail = detail ?: throw Util.missingProperty("detail", "detail", reader)
      )
  }

  /**
   * A null value throws rather than writing JSON null; callers that want nulls need the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse.DevMessage?): Unit {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, value_.type)
      writer.name("detail")
      stringAdapter.toJson(writer, value_.detail)
      writer.endObject()
  }
}
