/*
 * Converts ResetPasswordResponse to and from a JSON object whose keys "error", "error_text" and
 * "user" map to nullable properties. Reading accepts any subset of keys, leaves absent ones null
 * and skips unknown keys. It never throws for missing data. Nested "user" objects go to the User
 * adapter supplied by Moshi. Writing emits all three names in order.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResetPasswordResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error", "error_text", "user")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "error")

  /**
   * Taken from the Moshi instance, so how a User is read and written depends on the adapter
   * registered there.
   */
  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
      emptySet(), "user")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ResetPasswordResponse").append(')') }

  override fun fromJson(reader: JsonReader): ResetPasswordResponse {
    var error: String? = null
    var errorText: String? = null
    var user: User? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = nullableStringAdapter.fromJson(reader)
        1 -> errorText = nullableStringAdapter.fromJson(reader)
        2 -> user = nullableUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResetPasswordResponse(
        error = error,
        errorText = errorText,
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordResponse?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("error")
    // Whether a null here appears in the output as "error": null or is dropped depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.error)
    name("error_text")
    nullableStringAdapter.toJson(writer, value_.errorText)
    name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    endObject()
  }
}
