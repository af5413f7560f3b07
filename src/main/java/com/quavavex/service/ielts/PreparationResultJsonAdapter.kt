/*
 * Moshi adapter that reads a JSON object whose secret key holds a nested Secret object, and writes
 * it back the same way. The nested object is handled by Moshi's Secret adapter; a null or missing
 * secret makes fromJson throw.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreparationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreparationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secret")

  private val secretAdapter: JsonAdapter<Secret> =
      moshi.adapter(Secret::class.java, emptySet(), "secret")

  /**
   * Capacity 39: the 21-character prefix, 17 for PreparationResult and the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PreparationResult").append(')') }

  public override fun fromJson(reader: JsonReader): PreparationResult {
    var secret: Secret? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> secret = secretAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secret",
            "secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Util.missingProperty runs only here, after endObject, because presence can be judged only
    // once every key has been seen.
    return PreparationResult(
        secret = secret ?: throw Util.missingProperty("secret", "secret", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PreparationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secret")
    secretAdapter.toJson(writer, value_.secret)
    writer.endObject()
  }
}
