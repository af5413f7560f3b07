/*
 * Reads and writes StarColor as a JSON object of two required strings, name and hex, both going
 * through one String adapter. fromJson collects them from the keys in any order and ignores
 * unknown keys. It fails if either value is absent or null, while toJson writes name and then hex.
 */
package com.quavavex.service.studentskillgroupinginfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StarColorJsonAdapter(moshi: Moshi) : JsonAdapter<StarColor>() {

  /**
   * Index 0 selects name and index 1 selects hex in fromJson.
   */
  private val options = JsonReader.Options.of("name", "hex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(StarColor)"

  override fun fromJson(reader: JsonReader): StarColor {
    var name: String? = null
    var hex: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // The hex text is stored exactly as read, with no check of its format here.
        1 -> hex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hex", "hex", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both name and hex are absent, the error names name, because it is checked first.
    return StarColor(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        hex = hex ?: throw Util.missingProperty("hex", "hex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StarColor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("hex")
    stringAdapter.toJson(writer, value_.hex)
    writer.endObject()
  }
}
