/*
 * Reads and writes Text as a JSON object with one required key, "type", whose value goes through
 * the FieldInputType adapter that Moshi provides. fromJson throws if "type" is missing or null and
 * skips every other key. toJson writes only that key.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val fieldInputTypeAdapter: JsonAdapter<FieldInputType> =
      moshi.adapter(FieldInputType::class.java, emptySet(), "type")

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Text)": 21 characters for the prefix, 4 for
   * the name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Text").append(')') }

  public override fun fromJson(reader: JsonReader): Text {
    var type: FieldInputType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            type = fieldInputTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("type", "type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Text(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Text?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    fieldInputTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
