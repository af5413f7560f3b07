/*
 * Converts VideoSession.OpentokData to and from a JSON object that holds two required strings,
 * apiKey and sessionId. One Moshi String adapter reads and writes both. fromJson throws if either
 * value is JSON null or the key is missing. toJson writes apiKey and then sessionId.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VideoSession_OpentokDataJsonAdapter: JsonAdapter<VideoSession.OpentokData> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) {
    this.options = JsonReader.Options.of("apiKey", "sessionId")
    // The one String adapter serves both keys, because both hold plain strings.
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "apiKey")
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoSession.OpentokData)"

  override fun fromJson(reader: JsonReader): VideoSession.OpentokData {
    var apiKey: String? = null
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // An empty string passes; only JSON null is rejected here.
          apiKey = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey",
              "apiKey", reader)
        }
        1 -> {
          sessionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
              "sessionId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // apiKey is checked first, so {} reports apiKey as missing, and {"apiKey":"k"} reports
    // sessionId.
    return VideoSession.OpentokData(
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader),
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoSession.OpentokData?) {
    // A null OpentokData is rejected instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiKey")
    this.stringAdapter.toJson(writer, value_.apiKey)
    writer.name("sessionId")
    this.stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
