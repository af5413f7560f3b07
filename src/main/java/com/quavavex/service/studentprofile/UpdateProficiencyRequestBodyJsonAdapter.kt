/*
 * Converts UpdateProficiencyRequestBody to and from a JSON object holding one string key, "level".
 * fromJson requires that key to hold a non-null string, throws otherwise, and ignores any other
 * key. toJson writes only "level".
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateProficiencyRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateProficiencyRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "level")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("UpdateProficiencyRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateProficiencyRequestBody {
    var level: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With a single option, selectName yields 0 for "level" and -1 for anything else, and the -1
      // case skips the name and its value together.
      when (reader.selectName(options)) {
        0 ->
            level = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "level",
                reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This must run before the body is built so that the reader has consumed the whole object. A
    // later duplicate "level" overwrites an earlier one.
    reader.endObject()
    return UpdateProficiencyRequestBody(
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateProficiencyRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    stringAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
