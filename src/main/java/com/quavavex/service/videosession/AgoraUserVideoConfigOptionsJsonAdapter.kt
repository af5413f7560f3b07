/*
 * Maps AgoraUserVideoConfigOptions to and from a JSON object that holds two required nested
 * objects, withScreenshare and withoutScreenshare. The AgoraVideoQualityOptions adapter obtained
 * from moshi handles both of them. fromJson accepts the keys in any order, ignores other keys and
 * builds the result only after the object is closed. toJson always writes both keys,
 * withScreenshare first.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgoraUserVideoConfigOptionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgoraUserVideoConfigOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("withScreenshare",
      "withoutScreenshare")

  /**
   * One adapter instance serves both fields, since they share a type.
   */
  private val agoraVideoQualityOptionsAdapter: JsonAdapter<AgoraVideoQualityOptions> =
      moshi.adapter(AgoraVideoQualityOptions::class.java, emptySet(), "withScreenshare")

  override fun toString(): String = "GeneratedJsonAdapter(AgoraUserVideoConfigOptions)"

  override fun fromJson(reader: JsonReader): AgoraUserVideoConfigOptions {
    var withScreenshare: AgoraVideoQualityOptions? = null
    var withoutScreenshare: AgoraVideoQualityOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The delegate parses the nested object in full. A JSON null here is rejected rather
          // than stored, and a repeated key overwrites the earlier value.
          withScreenshare = agoraVideoQualityOptionsAdapter.fromJson(reader)
          if (withScreenshare == null) {
            throw Util.unexpectedNull("withScreenshare", "withScreenshare", reader)
          }
        }
        1 -> {
          withoutScreenshare = agoraVideoQualityOptionsAdapter.fromJson(reader)
          if (withoutScreenshare == null) {
            throw Util.unexpectedNull("withoutScreenshare", "withoutScreenshare", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here; for example, {"withScreenshare":{...}} on its own
    // fails on withoutScreenshare.
    return AgoraUserVideoConfigOptions(
        withScreenshare = withScreenshare ?: throw Util.missingProperty("withScreenshare",
            "withScreenshare", reader),
        withoutScreenshare = withoutScreenshare ?: throw Util.missingProperty("withoutScreenshare",
            "withoutScreenshare", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgoraUserVideoConfigOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("withScreenshare")
    agoraVideoQualityOptionsAdapter.toJson(writer, value_.withScreenshare)
    writer.name("withoutScreenshare")
    agoraVideoQualityOptionsAdapter.toJson(writer, value_.withoutScreenshare)
    writer.endObject()
  }
}
