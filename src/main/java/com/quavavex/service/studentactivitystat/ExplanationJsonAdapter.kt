/*
 * Moshi adapter for Explanation, a JSON object with the required string keys header and body.
 * fromJson reads the keys in any order and skips unknown ones. It throws if either key is null or
 * absent. toJson writes header and then body, and rejects a null value.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ExplanationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Explanation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "body")

  /**
   * This single String adapter decodes and encodes both header and body, since both are non-null
   * Strings.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "header")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Explanation").append(')') }

  /**
   * Given {"body":"b","header":"h"}, key order does not matter: selectName returns 1 and then 0,
   * and the result is Explanation("h", "b").
   */
  public override fun fromJson(reader: JsonReader): Explanation {
    var header: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header",
            "header", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Explanation(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Explanation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
