/*
 * Converts Student to and from a JSON object that holds one required string, userId, through a
 * String adapter from Moshi. Reading skips every other key and throws if userId is JSON null or
 * absent. Writing emits only userId.
 */
package com.quavavex.service.student

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StudentJsonAdapter(moshi: Moshi) : JsonAdapter<Student>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Student").append(')')
  }

  public override fun fromJson(reader: JsonReader): Student {
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If userId appears more than once, the last value wins, since each match overwrites the
        // local.
        0 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"x"} reaches here with userId still null and throws missingProperty.
    return Student(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Throws on a null Student rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Student?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
