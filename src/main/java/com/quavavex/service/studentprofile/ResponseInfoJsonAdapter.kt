/*
 * Converts ResponseInfo to and from a JSON object whose keys are "label" and "value", with the
 * "value" key carrying the level property. Moshi supplies the string and int adapters once, at
 * construction. fromJson collects each key into a local and builds the object only after the
 * closing brace. toJson writes both keys in a fixed order.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseInfo>() {
  /**
   * selectName returns the index in this list, so 0 is "label" and 1 is "value"; reordering the
   * list would swap the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "level")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseInfo {
    var label: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
                reader)

        1 ->
            level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "value",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here, and a key given twice keeps its last value.
    return ResponseInfo(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        level = level ?: throw Util.missingProperty("level", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
