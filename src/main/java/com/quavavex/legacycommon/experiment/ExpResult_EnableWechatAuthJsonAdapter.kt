/*
 * Reads and writes ExpResult.EnableWechatAuth as a JSON object whose only key, "showWechatOAuth",
 * maps onto the isEnabled property. The Boolean value passes through an adapter taken from the
 * supplied Moshi.
 */
package com.quavavex.legacycommon.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExpResult_EnableWechatAuthJsonAdapter(moshi: Moshi) : JsonAdapter<ExpResult.EnableWechatAuth>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showWechatOAuth")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "isEnabled")

  override fun toString(): String {
    // 21 + 26 + 1 = 48, the exact length of the built string.
    return buildString(48) {
      append("GeneratedJsonAdapter(").append("ExpResult.EnableWechatAuth").append(')')
    }
  }

  /**
   * Unknown keys are skipped. If "showWechatOAuth" is absent, isEnabled is null, and a duplicate
   * key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ExpResult.EnableWechatAuth {
    var isEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpResult.EnableWechatAuth(
        isEnabled = isEnabled
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpResult.EnableWechatAuth?) {
    // A null input is rejected here, so callers that need null support must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showWechatOAuth")
    nullableBooleanAdapter.toJson(writer, value_.isEnabled)
    writer.endObject()
  }
}
