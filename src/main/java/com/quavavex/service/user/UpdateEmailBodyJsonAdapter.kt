/*
 * Converts UpdateEmailBody to and from a JSON object with one required string, email, using a
 * String adapter obtained from Moshi. Reading loops over the keys, keeps the last email seen and
 * ignores any other key. Writing emits the email field alone.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateEmailBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateEmailBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Capacity 37 matches the output length: 21 for the prefix, 15 for the type name and 1 closing.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdateEmailBody").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateEmailBody {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> email = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an object without email fails here with missingProperty.
    // A null email has already failed earlier with unexpectedNull.
    return UpdateEmailBody(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateEmailBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    this.stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
