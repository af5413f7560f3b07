/*
 * Converts a VideoSession.Stream to and from a JSON object with the keys userId, streamId and
 * streamType through Moshi. fromJson reads the keys in any order into local variables, skips
 * unknown keys, and then builds the Stream. streamId and streamType must be present and non-null,
 * while userId may be missing or null. toJson writes the three names in a fixed order and throws
 * on a null Stream.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VideoSession_StreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoSession.Stream>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * these names means reordering the when cases to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "streamId",
      "streamType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "streamId")

  private val streamTypeAdapter: JsonAdapter<VideoSession.Stream.StreamType> =
      moshi.adapter(VideoSession.Stream.StreamType::class.java, emptySet(), "streamType")

  override fun toString(): String {
    return buildString(41) {  append("GeneratedJsonAdapter(").append("VideoSession.Stream").append(')') }
  }

  override fun fromJson(reader: JsonReader): VideoSession.Stream {
    var userId: String? = null
    var streamId: String? = null
    var streamType: VideoSession.Stream.StreamType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for streamId fails here with unexpectedNull, while a key that
        // never appears is caught after the loop by missingProperty.
        1 -> streamId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("streamId", "streamId", reader)
        2 -> streamType = streamTypeAdapter.fromJson(reader)
             ?: throw Util.unexpectedNull("streamType", "streamType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader stays positioned at the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing userId is passed as null, so input with only streamId and streamType still builds
    // a Stream.
    return VideoSession.Stream(
        userId = userId,
        streamId = streamId ?: throw Util.missingProperty("streamId", "streamId", reader),
        streamType = streamType ?: throw Util.missingProperty("streamType", "streamType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoSession.Stream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("streamId")
    stringAdapter.toJson(writer, value_.streamId)
    writer.name("streamType")
    streamTypeAdapter.toJson(writer, value_.streamType)
    writer.endObject()
  }
}
