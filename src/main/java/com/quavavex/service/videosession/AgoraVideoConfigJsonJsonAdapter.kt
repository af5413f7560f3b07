/*
 * Handles a JSON object whose single required key, student, holds a platform options object, for
 * example {"student":{"android":{...}}}. The adapter moshi supplies for
 * AgoraVideoConfigPlatformOptionsJson parses that inner object. Other top-level keys are skipped,
 * so extra sections in the payload do not stop parsing.
 */
package com.quavavex.service.videosession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgoraVideoConfigJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AgoraVideoConfigJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("student")

  private val agoraVideoConfigPlatformOptionsJsonAdapter: JsonAdapter<AgoraVideoConfigPlatformOptionsJson>
      = moshi.adapter(AgoraVideoConfigPlatformOptionsJson::class.java, emptySet(), "student")

  override fun toString(): String = "GeneratedJsonAdapter(AgoraVideoConfigJson)"

  override fun fromJson(reader: JsonReader): AgoraVideoConfigJson {
    var student: AgoraVideoConfigPlatformOptionsJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 or -1 can come back, since options lists a single name.
      when (reader.selectName(options)) {
        0 -> {
          student = agoraVideoConfigPlatformOptionsJsonAdapter.fromJson(reader)
          if (student == null) {
            throw Util.unexpectedNull("student", "student", reader)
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
    // An object with no student key, such as {}, fails here with a missing-property error after
    // the whole object has been consumed.
    return AgoraVideoConfigJson(
        student = student ?: throw Util.missingProperty("student", "student", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AgoraVideoConfigJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("student")
    agoraVideoConfigPlatformOptionsJsonAdapter.toJson(writer, value_.student)
    writer.endObject()
  }
}
