/*
 * Converts ResetPasswordBody to and from a JSON object with three required strings: "email",
 * "password" and "code". fromJson accepts the keys in any order and skips unknown ones. It throws
 * if any of the three is null or missing. toJson always writes all three in that order. A single
 * string adapter from Moshi serves every field, since all three are non-null Strings.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordBody>() {
  /**
   * Indexes 0, 1 and 2 here are what the when in fromJson dispatches on, so reordering the names
   * means changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResetPasswordBody").append(')') }

  override fun fromJson(reader: JsonReader): ResetPasswordBody {
    var email: String? = null
    var password: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        1 -> password =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password",
                reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws at the first absent key, checked in the order email, password, code. So an
    // object missing both password and code reports only password.
    return ResetPasswordBody(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordBody?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("email")
    stringAdapter.toJson(writer, value_.email)
    name("password")
    stringAdapter.toJson(writer, value_.password)
    name("code")
    stringAdapter.toJson(writer, value_.code)
    endObject()
  }
}
