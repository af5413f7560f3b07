/*
 * Converts a GetOrCreateBody to and from a JSON object holding one string field, userId. Reading
 * matches keys against a precomputed option list, skips any other key, and requires userId to be
 * present and non-null. Writing always emits that single key.
 */
package com.quavavex.service.studybuddypreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class GetOrCreateBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetOrCreateBody>() {
  /**
   * Index 0 in this list is the value selectName returns for userId in fromJson, so the names here
   * must stay in step with the when branches.
   */
  private val options: Options = Options.of("userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

  /**
   * The capacity of 37 is the exact length of the result: a 21-character prefix, the 15-character
   * type name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("GetOrCreateBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): GetOrCreateBody {
    var userId_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userId_ = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetOrCreateBody(
        userId = userId_ ?: throw missingProperty("userId", "userId", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetOrCreateBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
