/*
 * Reads and writes a FeedbackReasons as a JSON object with the keys "options" (a list of strings)
 * and "additionalDetails". fromJson gathers both keys, in any order, into locals and builds the
 * object once the JSON object closes; a missing key or a JSON null leaves that property null.
 * toJson always writes both keys, in a fixed order.
 */
package com.quavavex.service.activityfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FeedbackReasonsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackReasons>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson, so reordering
   * these strings changes which branch handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("options",
      "additionalDetails")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "options")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "additionalDetails")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FeedbackReasons").append(')') }

  public override fun fromJson(reader: JsonReader): FeedbackReasons {
    var options: List<String>? = null
    var additionalDetails: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> options = this.nullableListOfStringAdapter.fromJson(reader)
        1 -> additionalDetails = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name is skipped first and then its
          // whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackReasons(
        options = options,
        additionalDetails = additionalDetails
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedbackReasons?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("options")
    this.nullableListOfStringAdapter.toJson(writer, value_.options)
    writer.name("additionalDetails")
    this.nullableStringAdapter.toJson(writer, value_.additionalDetails)
    writer.endObject()
  }
}
