/*
 * Reads and writes WhiteboardParam as a JSON object whose only field, token, must be a non-null
 * string. Names other than token are skipped with their values, so extra fields from the server
 * don't break parsing. The model is built after the closing brace, when all input has been read.
 */
package com.quavavex.service.lessonparticipant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class WhiteboardParamJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WhiteboardParam>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "token")

  /**
   * Capacity 37 is the exact length of the result: a 21-character prefix, 15 characters of class
   * name and one parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WhiteboardParam").append(')') }

  public override fun fromJson(reader: JsonReader): WhiteboardParam {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for token and -1 for any other name, so only these two branches can
      // occur.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhiteboardParam(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WhiteboardParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
