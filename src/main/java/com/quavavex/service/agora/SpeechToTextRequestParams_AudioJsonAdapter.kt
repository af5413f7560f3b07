/*
 * Converts Audio values to and from a JSON object with two required keys: a string,
 * subscribeSource, and a nested agoraRtcConfig object. fromJson reads the string through a String
 * adapter and hands the nested object to the adapter Moshi resolves for AgoraRTCConfig. It builds
 * Audio only after both values have been seen and the object has been closed. toJson writes the
 * two keys in fixed order and delegates the nested object the same way.
 */
package com.quavavex.service.agora

import com.quavavex.service.agora.SpeechToTextRequestParams.AgoraRTCConfig
import com.quavavex.service.agora.SpeechToTextRequestParams.Audio
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeechToTextRequestParams_AudioJsonAdapter(moshi: Moshi) : JsonAdapter<Audio>() {
  /**
   * selectName returns 0 for subscribeSource and 1 for agoraRtcConfig, matching the when branches
   * below.
   */
  private val options: Options = Options.of("subscribeSource", "agoraRtcConfig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subscribeSource")

  private val agoraRTCConfigAdapter: JsonAdapter<AgoraRTCConfig> =
      moshi.adapter(AgoraRTCConfig::class.java, emptySet(), "agoraRtcConfig")

  /**
   * The capacity of 53 is 21 characters of prefix, 31 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SpeechToTextRequestParams.Audio").append(')') }

  override fun fromJson(reader: JsonReader): Audio {
    var subscribeSource: String? = null
    var agoraRtcConfig: AgoraRTCConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subscribeSource = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subscribeSource", "subscribeSource", reader)
        // The nested object is decoded entirely inside this call, so its own required-key or null
        // errors come up from here before Audio is built.
        1 -> agoraRtcConfig = agoraRTCConfigAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("agoraRtcConfig", "agoraRtcConfig", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, including nested structures, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checking here, after endObject, means key order in the input does not matter. Only a key
    // that is absent, not one that is late, causes missingProperty.
    return Audio(
        subscribeSource = subscribeSource ?: throw Util.missingProperty("subscribeSource",
            "subscribeSource", reader),
        agoraRtcConfig = agoraRtcConfig ?: throw Util.missingProperty("agoraRtcConfig",
            "agoraRtcConfig", reader)
    )
  }

  /**
   * Writing null is refused. Callers that need JSON null must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: Audio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscribeSource")
    stringAdapter.toJson(writer, value_.subscribeSource)
    writer.name("agoraRtcConfig")
    // The nested value is written by the AgoraRTCConfig adapter, so its key layout comes from that
    // adapter, not from this class.
    agoraRTCConfigAdapter.toJson(writer, value_.agoraRtcConfig)
    writer.endObject()
  }
}
