/*
 * Reads and writes an UpdateIsOptedInBody as a JSON object whose only field is the boolean
 * isOptedIn. Other keys in the input are skipped, but the field itself is required. So {} fails,
 * while {"isOptedIn":false,"x":1} yields false.
 */
package com.quavavex.service.studybuddypreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UpdateIsOptedInBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateIsOptedInBody>() {
  private val options: Options = Options.of("isOptedIn")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isOptedIn")

  /**
   * The capacity of 41 equals the built string's length: a 21-character prefix, the 19-character
   * type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateIsOptedInBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): UpdateIsOptedInBody {
    // Null means the key has not been seen yet; a plain boolean local could not tell a missing key
    // from false.
    var isOptedIn_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isOptedIn_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isOptedIn",
              "isOptedIn", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateIsOptedInBody(
        isOptedIn = isOptedIn_ ?: throw missingProperty("isOptedIn", "isOptedIn", reader),
    )
  }

  /**
   * Writes exactly one key. A null value throws NullPointerException instead of producing JSON
   * null.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateIsOptedInBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isOptedIn")
    booleanAdapter.toJson(writer, value_.isOptedIn)
    writer.endObject()
  }
}
