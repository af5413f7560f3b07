/*
 * Converts AgoraRTCDataStream values to and from JSON objects with three required string
 * properties, all handled by one shared String adapter. fromJson gathers values in nullable locals
 * while it scans the keys and skips any unknown key. It constructs the object only after
 * endObject. toJson writes channelName, uid and token in that fixed order.
 */
package com.quavavex.service.agora

import com.quavavex.service.agora.SpeechToTextRequestParams.AgoraRTCDataStream
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeechToTextRequestParams_AgoraRTCDataStreamJsonAdapter(moshi: Moshi) :
    JsonAdapter<AgoraRTCDataStream>() {
  /**
   * The indexes 0, 1 and 2 in fromJson's when come from this order, so the list and the branches
   * must change together.
   */
  private val options: Options = Options.of("channelName", "uid", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channelName")

  /**
   * The capacity of 66 matches the text: 21 characters of prefix, 44 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("SpeechToTextRequestParams.AgoraRTCDataStream")
      append(')') }

  override fun fromJson(reader: JsonReader): AgoraRTCDataStream {
    // A duplicate key overwrites the earlier value, so the last one wins. A null value throws at
    // once, but an absent key throws only when the result is built.
    var channelName: String? = null
    var uid: String? = null
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channelName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("channelName", "channelName", reader)
        1 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipValue after skipName keeps the reader lined up on the next key, even when
          // the skipped value is an array or an object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are reported in the order channelName, uid, token, so only the first
    // missing one shows up in the error.
    return AgoraRTCDataStream(
        channelName = channelName ?: throw Util.missingProperty("channelName", "channelName",
            reader),
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  /**
   * A null value is rejected with a NullPointerException instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: AgoraRTCDataStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelName")
    stringAdapter.toJson(writer, value_.channelName)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
