/*
 * Converts Secret to and from a JSON object with three required string keys: secretId, secretKey
 * and token. fromJson ignores unknown keys, throws on an explicit null, and throws after the
 * object closes if any key is missing. toJson writes all three keys in a fixed order through one
 * shared string adapter.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecretJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Secret>() {
  /**
   * The indices 0, 1 and 2 from selectName follow this key order and must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("secretId", "secretKey", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "secretId")

  /**
   * The capacity of 28 equals the length of the built text (21 + 6 + 1).
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Secret").append(')') }

  override fun fromJson(reader: JsonReader): Secret {
    var secretId: String? = null
    var secretKey: String? = null
    var token: String? = null
    reader.beginObject()
    // If a key is repeated, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> secretId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretId",
            "secretId", reader)
        1 -> secretKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secretKey",
            "secretKey", reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
      }
    }
    reader.endObject()
    // Absent keys are checked in the order secretId, secretKey, token, so only the first missing
    // one is reported.
    return Secret(
        secretId = secretId ?: throw Util.missingProperty("secretId", "secretId", reader),
        secretKey = secretKey ?: throw Util.missingProperty("secretKey", "secretKey", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Secret?) {
    // The check runs before beginObject, so a null value writes nothing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secretId")
    stringAdapter.toJson(writer, value_.secretId)
    writer.name("secretKey")
    stringAdapter.toJson(writer, value_.secretKey)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
