/*
 * Converts an option with two required string keys, "id" and "text", to and from JSON. A single
 * String adapter reads and writes both values. fromJson rejects explicit nulls as soon as they are
 * read, and rejects missing keys after endObject. toJson writes id and then text.
 */
package com.quavavex.service.nuxonboardingresponse.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
  /**
   * Index 0 is id and index 1 is text, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text")

  /**
   * Shared by id and text. The "id" argument only labels the lookup and does not limit which field
   * the adapter serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String {
    // Capacity equals the output length: 21 + 6 + 1 = 28.
    val sb = StringBuilder(28)
    sb.append("GeneratedJsonAdapter(").append("Option").append(')')
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): Option {
    var id: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        // For example, {"id":"a","text":null} fails here with unexpectedNull for text.
        1 -> text = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key was absent, such as {"id":"a"}, its variable is still null here and missingProperty
    // is thrown.
    return Option(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Option?) {
    // Null options need a nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
