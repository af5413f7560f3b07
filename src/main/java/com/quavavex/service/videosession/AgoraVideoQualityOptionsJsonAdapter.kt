/*
 * Converts AgoraVideoQualityOptions to and from a JSON object with the keys "highQuality" and
 * "lowQuality" using Moshi. The constructor builds a name table and two AgoraUserVideoConfig
 * adapters from the given Moshi, and fromJson matches each incoming key against that table. toJson
 * writes both keys in a fixed order. highQuality is required, so a JSON null or a missing key
 * throws, while lowQuality may be null or absent.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AgoraVideoQualityOptionsJsonAdapter: JsonAdapter<AgoraVideoQualityOptions> {
  private val options: JsonReader.Options

  private val agoraUserVideoConfigAdapter: JsonAdapter<AgoraUserVideoConfig>

  private val nullableAgoraUserVideoConfigAdapter: JsonAdapter<AgoraUserVideoConfig?>

  constructor(moshi: Moshi) {
    // The position of each name here is the index selectName returns in fromJson, so a reorder
    // must be mirrored in the when branches.
    this.options = JsonReader.Options.of("highQuality", "lowQuality")
    this.agoraUserVideoConfigAdapter =
        moshi.adapter(AgoraUserVideoConfig::class.java, emptySet(), "highQuality")
    this.nullableAgoraUserVideoConfigAdapter =
        moshi.adapter(AgoraUserVideoConfig::class.java, emptySet(), "lowQuality")
  }

  override fun toString(): String = "GeneratedJsonAdapter(AgoraVideoQualityOptions)"

  override fun fromJson(reader: JsonReader): AgoraVideoQualityOptions {
    var highQuality: AgoraUserVideoConfig? = null
    var lowQuality: AgoraUserVideoConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An explicit JSON null throws at once; a key that never appears is caught later by the
          // missingProperty check.
          highQuality = this.agoraUserVideoConfigAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("highQuality", "highQuality", reader)
        }
        1 -> {
          // A null here is kept as is, and if the key repeats, the last value wins.
          lowQuality = this.nullableAgoraUserVideoConfigAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after the whole object is consumed, so {"lowQuality": {...}} reads fully and then
    // throws for the missing highQuality.
    return AgoraVideoQualityOptions(
        highQuality = highQuality ?: throw Util.missingProperty("highQuality", "highQuality",
            reader),
        lowQuality = lowQuality
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgoraVideoQualityOptions?) {
    // The adapter itself rejects a null object; callers that need null support must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("highQuality")
    this.agoraUserVideoConfigAdapter.toJson(writer, value_.highQuality)
    writer.name("lowQuality")
    // When lowQuality is null, the adapter writes a JSON null, and the writer's serializeNulls
    // setting decides whether the key appears.
    this.nullableAgoraUserVideoConfigAdapter.toJson(writer, value_.lowQuality)
    writer.endObject()
  }
}
