/*
 * Converts AgoraVideoConfigOptionsJson to and from JSON of the same shape as
 * AgoraUserVideoConfigOptions: two required AgoraVideoQualityOptions objects under withScreenshare
 * and withoutScreenshare. fromJson fills two local slots while walking the object, skips unlisted
 * keys, then requires both slots after endObject. toJson writes both keys in a fixed order.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgoraVideoConfigOptionsJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgoraVideoConfigOptionsJson>() {
  /**
   * Index 0 is withScreenshare and index 1 is withoutScreenshare, matching the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("withScreenshare",
      "withoutScreenshare")

  private val agoraVideoQualityOptionsAdapter: JsonAdapter<AgoraVideoQualityOptions> =
      moshi.adapter(AgoraVideoQualityOptions::class.java, emptySet(), "withScreenshare")

  override fun toString(): String = "GeneratedJsonAdapter(AgoraVideoConfigOptionsJson)"

  override fun fromJson(reader: JsonReader): AgoraVideoConfigOptionsJson {
    var withScreenshare: AgoraVideoQualityOptions? = null
    var withoutScreenshare: AgoraVideoQualityOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null is refused at once, so a key that is present but null fails with unexpectedNull
          // instead of the later missing-property error.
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
          // Skipping the value as well as the name keeps the reader aligned on the next key, even
          // when an unknown key holds a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgoraVideoConfigOptionsJson(
        withScreenshare = withScreenshare ?: throw Util.missingProperty("withScreenshare",
            "withScreenshare", reader),
        withoutScreenshare = withoutScreenshare ?: throw Util.missingProperty("withoutScreenshare",
            "withoutScreenshare", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgoraVideoConfigOptionsJson?) {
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
