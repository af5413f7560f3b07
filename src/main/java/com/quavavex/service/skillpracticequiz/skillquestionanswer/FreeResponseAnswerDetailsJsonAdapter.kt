/*
 * Reads and writes FreeResponseAnswerDetails as a JSON object holding a single required answer
 * string, and skips any other names on input.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FreeResponseAnswerDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FreeResponseAnswerDetails>() {

  private val options: JsonReader.Options = JsonReader.Options.of("answer")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")


  override fun toString(): String = buildString(47) {
          append("GeneratedJsonAdapter(").append("FreeResponseAnswerDetails").append(')')
        }


  /**
   * answer stays null until seen. So {} fails after the loop as a missing property, while
   * {"answer":null} fails at the value itself.
   */
  override fun fromJson(reader: JsonReader): FreeResponseAnswerDetails {
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> answer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer", "answer",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FreeResponseAnswerDetails(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }


  /**
   * A null value throws instead of producing JSON null. Otherwise the output is an object with
   * just the answer name.
   */
  override fun toJson(writer: JsonWriter, value_: FreeResponseAnswerDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
