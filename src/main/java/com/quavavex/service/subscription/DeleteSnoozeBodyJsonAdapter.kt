/*
 * Reads and writes DeleteSnoozeBody as a JSON object with the single required string key snoozeId,
 * and ignores any other keys when reading.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeleteSnoozeBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeleteSnoozeBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("snoozeId")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "snoozeId")

  /**
   * The capacity 38 is the label's exact length: 21 characters of prefix, 16 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeleteSnoozeBody").append(')') }

  public override fun fromJson(reader: JsonReader): DeleteSnoozeBody {
    var snoozeId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"snoozeId":null} throws unexpectedNull here, {} reaches the end and throws
        // missingProperty, and {"snoozeId":"s1","x":1} yields snoozeId "s1".
        0 -> snoozeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("snoozeId",
            "snoozeId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped after the name because selectName leaves an unmatched name
          // unconsumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteSnoozeBody(
        snoozeId = snoozeId ?: throw Util.missingProperty("snoozeId", "snoozeId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeleteSnoozeBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("snoozeId")
    stringAdapter.toJson(writer, value_.snoozeId)
    writer.endObject()
  }
}
