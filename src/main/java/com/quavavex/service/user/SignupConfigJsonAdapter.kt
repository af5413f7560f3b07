/*
 * Converts SignupConfig to and from a JSON object whose only required field, phone, is a nested
 * object read and written by the PhoneConfiguration adapter that Moshi supplies. Keys other than
 * phone are skipped when reading, and the missing-field check runs only after the object has been
 * fully consumed.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignupConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val phoneConfigurationAdapter: JsonAdapter<PhoneConfiguration> =
      moshi.adapter(PhoneConfiguration::class.java, emptySet(), "phone")

  /**
   * Capacity 34 matches the output length: 21 characters of prefix, 12 for the type name and 1
   * closing.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SignupConfig").append(')') }

  public override fun fromJson(reader: JsonReader): SignupConfig {
    var phone: PhoneConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> phone = this.phoneConfigurationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phone", "phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignupConfig(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SignupConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    this.phoneConfigurationAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
