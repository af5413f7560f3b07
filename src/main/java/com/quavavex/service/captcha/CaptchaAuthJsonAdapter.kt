/*
 * Converts CaptchaAuth to and from JSON. fromJson reads one object, picks out id, skips every
 * other member and then builds the record. toJson writes an object holding only id.
 */
package com.quavavex.service.captcha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CaptchaAuthJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CaptchaAuth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CaptchaAuth").append(')') }

  public override fun fromJson(reader: JsonReader): CaptchaAuth {
    // Null means id hasn't been read yet; a repeated id keeps its last value.
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id fails here, while an empty string is accepted as it is.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object that never had id, such as {} or {"code":1}, fails here with missingProperty.
    return CaptchaAuth(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CaptchaAuth?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
