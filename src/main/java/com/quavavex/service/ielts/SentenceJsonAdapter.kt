/*
 * Converts Sentence objects to and from JSON objects with the keys text, start_time, end_time and
 * speaker_id. Reading puts each known key into a nullable local and skips unknown keys. The
 * Sentence is built only after the whole object has been read, so the keys may come in any order.
 * Writing emits the four keys in a fixed order. Both directions share one String adapter and one
 * Int adapter, taken from the Moshi instance at construction.
 */
package com.quavavex.service.ielts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SentenceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Sentence>() {
  /**
   * The index of each name here (0 text, 1 start_time, 2 end_time, 3 speaker_id) must match a
   * branch in fromJson, or values would be routed to the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "start_time", "end_time", "speaker_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "startTime")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Sentence").append(')') }

  override fun fromJson(reader: JsonReader): Sentence {
    var text: String? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var speakerId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins, because each branch simply overwrites the
      // local.
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present with an explicit JSON null fails here; a key that is absent
            // fails later, at the missingProperty checks.
            text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                reader)
        }
        1 -> {
            startTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                "start_time", reader)
        }
        2 -> {
            endTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                "end_time", reader)
        }
        3 -> {
            speakerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speakerId",
                "speaker_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Sentence(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
        speakerId = speakerId ?: throw Util.missingProperty("speakerId", "speaker_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Sentence?) {
    // A null Sentence is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("start_time")
    intAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    intAdapter.toJson(writer, value_.endTime)
    writer.name("speaker_id")
    intAdapter.toJson(writer, value_.speakerId)
    writer.endObject()
  }
}
