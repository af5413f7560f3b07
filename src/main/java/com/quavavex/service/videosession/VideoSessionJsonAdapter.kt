/*
 * Converts VideoSession to and from JSON with Moshi, reading the keys id, lessonId, provider,
 * streams, opentokData, agoraData and hasVideoUrl. The constructor gets one adapter per value type
 * from the given Moshi. Both string fields share one adapter. fromJson collects each value into a
 * local nullable variable and builds the VideoSession only after the object is closed. The first
 * four fields are required, so a JSON null or a missing key throws, while the last three may be
 * null or absent. toJson writes all seven keys in the same fixed order.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class VideoSessionJsonAdapter: JsonAdapter<VideoSession> {
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  private val providerAdapter: JsonAdapter<VideoSession.Provider>

  private val listOfStreamAdapter: JsonAdapter<List<VideoSession.Stream>>

  private val nullableOpentokDataAdapter: JsonAdapter<VideoSession.OpentokData?>

  private val nullableAgoraDataAdapter: JsonAdapter<VideoSession.AgoraData?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  constructor(moshi: Moshi) {
    // selectName returns the index of a name in this list, and the when branches in fromJson
    // depend on that order, with 0 as "id" and 6 as "hasVideoUrl".
    this.options = JsonReader.Options.of("id", "lessonId", "provider", "streams", "opentokData",
        "agoraData", "hasVideoUrl")
    // id and lessonId are both plain strings and share this one adapter.
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "id")
    this.providerAdapter = moshi.adapter(VideoSession.Provider::class.java, emptySet(), "provider")
    // The list type is built with Types.newParameterizedType so that Moshi reads each element with
    // its adapter for VideoSession.Stream.
    this.listOfStreamAdapter = moshi.adapter(Types.newParameterizedType(List::class.java,
        VideoSession.Stream::class.java), emptySet(), "streams")
    this.nullableOpentokDataAdapter =
        moshi.adapter(VideoSession.OpentokData::class.java, emptySet(), "opentokData")
    this.nullableAgoraDataAdapter =
        moshi.adapter(VideoSession.AgoraData::class.java, emptySet(), "agoraData")
    // The boxed Boolean type lets a JSON null for hasVideoUrl come back as null.
    this.nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVideoUrl")
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoSession)"

  override fun fromJson(reader: JsonReader): VideoSession {
    var id: String? = null
    var lessonId: String? = null
    var provider: VideoSession.Provider? = null
    var streams: List<VideoSession.Stream>? = null
    var opentokData: VideoSession.OpentokData? = null
    var agoraData: VideoSession.AgoraData? = null
    var hasVideoUrl: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for a required field throws unexpectedNull at once. An empty string is
          // still accepted.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          lessonId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
              "lessonId", reader)
        }
        2 -> {
          provider = this.providerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
              "provider", reader)
        }
        3 -> {
          streams = this.listOfStreamAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("streams", "streams", reader)
        }
        4 -> {
          // The adapter does not check opentokData or agoraData against provider, so both, either
          // or neither may be present.
          opentokData = this.nullableOpentokDataAdapter.fromJson(reader)
        }
        5 -> {
          agoraData = this.nullableAgoraDataAdapter.fromJson(reader)
        }
        6 -> {
          hasVideoUrl = this.nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in field order and stop at the first failure, so
    // {"id":"a","streams":[]} fails on lessonId before provider.
    return VideoSession(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        streams = streams ?: throw Util.missingProperty("streams", "streams", reader),
        opentokData = opentokData,
        agoraData = agoraData,
        hasVideoUrl = hasVideoUrl
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoSession?) {
    // A null VideoSession is rejected here; wrap the adapter with nullSafe() to allow one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("lessonId")
    this.stringAdapter.toJson(writer, value_.lessonId)
    writer.name("provider")
    this.providerAdapter.toJson(writer, value_.provider)
    writer.name("streams")
    // The list is written as a JSON array, and each element is written by the Stream adapter.
    this.listOfStreamAdapter.toJson(writer, value_.streams)
    writer.name("opentokData")
    this.nullableOpentokDataAdapter.toJson(writer, value_.opentokData)
    writer.name("agoraData")
    this.nullableAgoraDataAdapter.toJson(writer, value_.agoraData)
    writer.name("hasVideoUrl")
    // Nullable fields write a JSON null, and the writer's serializeNulls setting decides whether
    // those keys appear.
    this.nullableBooleanAdapter.toJson(writer, value_.hasVideoUrl)
    writer.endObject()
  }
}
