/*
 * Converts AgoraRTCConfig values to and from JSON objects using Moshi's streaming reader and
 * writer. fromJson scans the object's keys once and keeps each decoded value in a nullable local.
 * It builds the result only after the closing brace, once all six values are present. toJson
 * writes the six properties back in a fixed order. The String, SubscribeConfig and Long adapters
 * are fetched from the Moshi instance once, at construction, and reused on every call.
 */
package com.quavavex.service.agora

import com.quavavex.service.agora.SpeechToTextRequestParams.AgoraRTCConfig
import com.quavavex.service.agora.SpeechToTextRequestParams.SubscribeConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeechToTextRequestParams_AgoraRTCConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgoraRTCConfig>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 5 in
   * fromJson depend on this order. If the names are reordered without changing those branches,
   * values land in the wrong locals.
   */
  private val options: Options =
      Options.of("channelName", "uid", "token", "channelType", "subscribeConfig",
        "maxIdleTime")

  /**
   * This one String adapter is shared by channelName, uid, token and channelType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelName")

  private val subscribeConfigAdapter: JsonAdapter<SubscribeConfig> =
      moshi.adapter(SubscribeConfig::class.java, emptySet(), "subscribeConfig")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "maxIdleTime")

  /**
   * The capacity of 62 equals the length of the built text: 21 characters of prefix, 40 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SpeechToTextRequestParams.AgoraRTCConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): AgoraRTCConfig {
    // Each local stays null until its key is read. A repeated key overwrites the earlier value, so
    // the last occurrence wins.
    var channelName: String? = null
    var uid: String? = null
    var token: String? = null
    var channelType: String? = null
    var subscribeConfig: SubscribeConfig? = null
    var maxIdleTime: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails right away with unexpectedNull, which is
        // separate from the missingProperty error for a key that never appears.
        0 -> channelName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channelName", "channelName", reader)
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        3 -> channelType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channelType", "channelType", reader)
        4 -> subscribeConfig = subscribeConfigAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subscribeConfig", "subscribeConfig", reader)
        5 -> maxIdleTime = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxIdleTime", "maxIdleTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed. skipName consumes the unmatched key and skipValue consumes its
          // whole value, nested objects included, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are checked only here, after the whole object has been consumed. If both
    // channelName and uid are missing, the error names channelName.
    return AgoraRTCConfig(
        channelName = channelName ?: throw Util.missingProperty("channelName", "channelName",
            reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader),
        channelType = channelType ?: throw Util.missingProperty("channelType", "channelType",
            reader),
        subscribeConfig = subscribeConfig ?: throw Util.missingProperty("subscribeConfig",
            "subscribeConfig", reader),
        maxIdleTime = maxIdleTime ?: throw Util.missingProperty("maxIdleTime", "maxIdleTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgoraRTCConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, in the same order as the options table.
    writer.beginObject()
    writer.name("channelName")
    stringAdapter.toJson(writer, value_.channelName)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("channelType")
    stringAdapter.toJson(writer, value_.channelType)
    writer.name("subscribeConfig")
    subscribeConfigAdapter.toJson(writer, value_.subscribeConfig)
    writer.name("maxIdleTime")
    longAdapter.toJson(writer, value_.maxIdleTime)
    writer.endObject()
  }
}
