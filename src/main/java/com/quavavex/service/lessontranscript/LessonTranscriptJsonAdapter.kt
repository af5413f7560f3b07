/*
 * Converts a LessonTranscript to and from a JSON object with the keys id, lessonId, transcript and
 * isDeleted, handing each value to an adapter taken from the supplied Moshi instance. fromJson
 * collects the fields into nullable locals in whatever key order they arrive, and builds the
 * object only after the closing brace has been read. toJson writes every key in one fixed order.
 */
package com.quavavex.service.lessontranscript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LessonTranscriptJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonTranscript>() {
  /**
   * The positions here are the indices that selectName returns, so 0 to 3 must stay aligned with
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "lessonId", "transcript", "isDeleted")

  /**
   * One String adapter serves both id and lessonId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfTranscriptSegmentAdapter:
      JsonAdapter<List<TranscriptSegment>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TranscriptSegment::class.java),
      emptySet(), "transcript")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDeleted")

  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for
   * LessonTranscript and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LessonTranscript").append(')') }

  override fun fromJson(reader: JsonReader): LessonTranscript {
    var id: String? = null
    var lessonId: String? = null
    var transcript: List<TranscriptSegment>? = null
    var isDeleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once, while an absent id only fails after endObject; a
        // repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> lessonId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lessonId",
            "lessonId", reader)
        // transcript is the only key that accepts a JSON null, so an absent transcript and a null
        // transcript both leave it null.
        2 -> transcript = nullableListOfTranscriptSegmentAdapter.fromJson(reader)
        3 -> isDeleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDeleted",
            "isDeleted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName, otherwise the next pass would read the unknown value
          // as if it were a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a","lessonId":"b","isDeleted":false} yields transcript = null, while
    // dropping isDeleted throws missingProperty.
    return LessonTranscript(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
        transcript = transcript,
        isDeleted = isDeleted ?: throw Util.missingProperty("isDeleted", "isDeleted", reader)
    )
  }

  /**
   * A null value is rejected rather than written as JSON null, so callers that need null output
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LessonTranscript?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lessonId")
    stringAdapter.toJson(writer, value_.lessonId)
    writer.name("transcript")
    nullableListOfTranscriptSegmentAdapter.toJson(writer, value_.transcript)
    writer.name("isDeleted")
    booleanAdapter.toJson(writer, value_.isDeleted)
    writer.endObject()
  }
}
