/*
 * Converts VideoSession.AgoraData to and from a JSON object with Moshi, using the keys appId,
 * channelName, userVideoConfig and screenshareVideoConfig. appId and channelName are required
 * strings that share one adapter. The two config objects are optional and are read by their own
 * Moshi adapters. fromJson gathers values into nullable locals and checks the required ones only
 * after the object is closed. toJson writes all four keys in a fixed order.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VideoSession_AgoraDataJsonAdapter: JsonAdapter<VideoSession.AgoraData> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val nullableAgoraUserVideoConfigOptionsAdapter:
      JsonAdapter<AgoraUserVideoConfigOptions?>

  private val nullableAgoraScreenshareVideoConfigAdapter:
      JsonAdapter<AgoraScreenshareVideoConfig?>

  constructor(moshi: Moshi) {
    // The order of this list gives the indices 0 to 3 that the when in fromJson switches on.
    this.options = JsonReader.Options.of("appId", "channelName", "userVideoConfig",
        "screenshareVideoConfig")
    // This adapter is used for both appId and channelName.
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "appId")
    this.nullableAgoraUserVideoConfigOptionsAdapter =
        moshi.adapter(AgoraUserVideoConfigOptions::class.java, emptySet(), "userVideoConfig")
    this.nullableAgoraScreenshareVideoConfigAdapter =
        moshi.adapter(AgoraScreenshareVideoConfig::class.java, emptySet(),
        "screenshareVideoConfig")
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoSession.AgoraData)"

  override fun fromJson(reader: JsonReader): VideoSession.AgoraData {
    var appId: String? = null
    var channelName: String? = null
    var userVideoConfig: AgoraUserVideoConfigOptions? = null
    var screenshareVideoConfig: AgoraScreenshareVideoConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for appId or channelName throws at once, naming that field.
          appId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId",
              reader)
        }
        1 -> {
          channelName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "channelName", "channelName", reader)
        }
        2 -> {
          // userVideoConfig stays null when it is absent or null, and the same holds for
          // screenshareVideoConfig.
          userVideoConfig = this.nullableAgoraUserVideoConfigOptionsAdapter.fromJson(reader)
        }
        3 -> {
          screenshareVideoConfig = this.nullableAgoraScreenshareVideoConfigAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // appId is checked before channelName, so an object with neither key reports appId as missing.
    // An object such as {"appId":"x","channelName":"y"} builds with both configs null.
    return VideoSession.AgoraData(
        appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
        channelName = channelName ?: throw Util.missingProperty("channelName", "channelName",
            reader),
        userVideoConfig = userVideoConfig,
        screenshareVideoConfig = screenshareVideoConfig
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoSession.AgoraData?) {
    // Null input is rejected; nullSafe() is needed to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    this.stringAdapter.toJson(writer, value_.appId)
    writer.name("channelName")
    this.stringAdapter.toJson(writer, value_.channelName)
    writer.name("userVideoConfig")
    // A null config is written as a JSON null, and whether the key then appears depends on the
    // writer's serializeNulls setting.
    this.nullableAgoraUserVideoConfigOptionsAdapter.toJson(writer, value_.userVideoConfig)
    writer.name("screenshareVideoConfig")
    this.nullableAgoraScreenshareVideoConfigAdapter.toJson(writer, value_.screenshareVideoConfig)
    writer.endObject()
  }
}
