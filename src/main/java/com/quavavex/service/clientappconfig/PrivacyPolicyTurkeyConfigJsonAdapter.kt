/*
 * Reads and writes PrivacyPolicyTurkeyConfig as a JSON object with one required boolean,
 * includingCrossBorderDataTransfer. Unlike the optional flag in ClientAppConfig, reading fails if
 * this key is absent or null, and unknown keys are skipped.
 */
package com.quavavex.service.clientappconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrivacyPolicyTurkeyConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PrivacyPolicyTurkeyConfig>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("includingCrossBorderDataTransfer")

  /**
   * Boolean::class.java is the primitive boolean type, so this adapter does not take a JSON null;
   * either the adapter or the elvis check below rejects a null value.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "includingCrossBorderDataTransfer")

  /**
   * Capacity 47 is 21 characters for GeneratedJsonAdapter(, 25 for PrivacyPolicyTurkeyConfig and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PrivacyPolicyTurkeyConfig").append(')') }

  override fun fromJson(reader: JsonReader): PrivacyPolicyTurkeyConfig {
    var includingCrossBorderDataTransfer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> includingCrossBorderDataTransfer = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("includingCrossBorderDataTransfer",
            "includingCrossBorderDataTransfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This elvis fires only when the key never appeared, for example on an empty object {}.
    return PrivacyPolicyTurkeyConfig(
        includingCrossBorderDataTransfer = includingCrossBorderDataTransfer ?: throw
            Util.missingProperty("includingCrossBorderDataTransfer",
            "includingCrossBorderDataTransfer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrivacyPolicyTurkeyConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includingCrossBorderDataTransfer")
    booleanAdapter.toJson(writer, value_.includingCrossBorderDataTransfer)
    writer.endObject()
  }
}
