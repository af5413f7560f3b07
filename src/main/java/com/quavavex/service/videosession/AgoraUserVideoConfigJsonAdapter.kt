/*
 * Reads and writes AgoraUserVideoConfig as a flat JSON object with the keys height, width,
 * bitrateMin, bitrateMax and frameRate. fromJson puts each key it recognises into a local nullable
 * slot and skips any other key. It checks the four required slots only after the closing brace.
 * toJson writes all five keys back in a fixed order, and only bitrateMin may be null or absent.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgoraUserVideoConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgoraUserVideoConfig>() {
  /**
   * selectName returns the position of the matched key in this list, so the when branches 0 to 4
   * depend on this exact order. Reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "bitrateMin",
      "bitrateMax", "frameRate")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "height")

  /**
   * The boxed Int type lets a JSON null for bitrateMin be read and written as Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "bitrateMin")

  override fun toString(): String = "GeneratedJsonAdapter(AgoraUserVideoConfig)"

  override fun fromJson(reader: JsonReader): AgoraUserVideoConfig {
    var height: Int? = null
    var width: Int? = null
    var bitrateMin: Int? = null
    var bitrateMax: Int? = null
    var frameRate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          height = intAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value. A null value stops parsing with an error
          // that names the field and the reader's path.
          if (height == null) {
            throw Util.unexpectedNull("height", "height", reader)
          }
        }
        1 -> {
          width = intAdapter.fromJson(reader)
          if (width == null) {
            throw Util.unexpectedNull("width", "width", reader)
          }
        }
        2 -> bitrateMin = nullableIntAdapter.fromJson(reader)
        3 -> {
          bitrateMax = intAdapter.fromJson(reader)
          if (bitrateMax == null) {
            throw Util.unexpectedNull("bitrateMax", "bitrateMax", reader)
          }
        }
        4 -> {
          frameRate = intAdapter.fromJson(reader)
          if (frameRate == null) {
            throw Util.unexpectedNull("frameRate", "frameRate", reader)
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
    // A required field that never appeared fails here, after endObject has consumed the whole
    // object; for example, {"height":720,"width":1280,"frameRate":15} fails on bitrateMax.
    return AgoraUserVideoConfig(
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        bitrateMin = bitrateMin,
        bitrateMax = bitrateMax ?: throw Util.missingProperty("bitrateMax", "bitrateMax", reader),
        frameRate = frameRate ?: throw Util.missingProperty("frameRate", "frameRate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgoraUserVideoConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.name("bitrateMin")
    // For a null bitrateMin, the writer either emits null or drops the key, depending on its
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.bitrateMin)
    writer.name("bitrateMax")
    intAdapter.toJson(writer, value_.bitrateMax)
    writer.name("frameRate")
    intAdapter.toJson(writer, value_.frameRate)
    writer.endObject()
  }
}
