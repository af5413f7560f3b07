/*
 * Reads and writes AgoraVideoConfigPlatformOptionsJson as a JSON object with one required key,
 * android. The adapter moshi supplies for AgoraVideoConfigOptionsJson parses and writes that key's
 * value. Keys for other platforms are skipped on input and never written on output.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgoraVideoConfigPlatformOptionsJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgoraVideoConfigPlatformOptionsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("android")

  private val agoraVideoConfigOptionsJsonAdapter: JsonAdapter<AgoraVideoConfigOptionsJson> =
      moshi.adapter(AgoraVideoConfigOptionsJson::class.java, emptySet(), "android")

  override fun toString(): String = "GeneratedJsonAdapter(AgoraVideoConfigPlatformOptionsJson)"

  override fun fromJson(reader: JsonReader): AgoraVideoConfigPlatformOptionsJson {
    // Stays null until an android key with a non-null value is read. A second android key replaces
    // the first.
    var android: AgoraVideoConfigOptionsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          android = agoraVideoConfigOptionsJsonAdapter.fromJson(reader)
          if (android == null) {
            throw Util.unexpectedNull("android", "android", reader)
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
    return AgoraVideoConfigPlatformOptionsJson(
        android = android ?: throw Util.missingProperty("android", "android", reader)
    )
  }

  /**
   * The output always has exactly one key, and nothing skipped while reading is kept.
   */
  override fun toJson(writer: JsonWriter, value_: AgoraVideoConfigPlatformOptionsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("android")
    agoraVideoConfigOptionsJsonAdapter.toJson(writer, value_.android)
    writer.endObject()
  }
}
