/*
 * Reads and writes TranscriptSegment as a JSON object of text, startOffsetSeconds and userId, all
 * three required and non-null. Keys may arrive in any order and unknown keys are skipped. The
 * object is built only after the whole JSON object has been consumed.
 */
package com.quavavex.service.lessontranscript

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TranscriptSegmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TranscriptSegment>() {
  /**
   * The index order is 0 for text, 1 for startOffsetSeconds and 2 for userId, and it must match
   * the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "startOffsetSeconds", "userId")

  /**
   * Shared by text and userId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "startOffsetSeconds")

  /**
   * 39 is 21 prefix characters plus 17 for TranscriptSegment plus 1 for the closing bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TranscriptSegment").append(')') }

  override fun fromJson(reader: JsonReader): TranscriptSegment {
    var text: String? = null
    var startOffsetSeconds: Double? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // A JSON null here throws unexpectedNull immediately, whereas an omitted key throws
        // missingProperty only when the constructor arguments are evaluated.
        1 -> startOffsetSeconds = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startOffsetSeconds", "startOffsetSeconds", reader)
        2 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets payloads carry extra fields without failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TranscriptSegment(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        startOffsetSeconds = startOffsetSeconds ?: throw Util.missingProperty("startOffsetSeconds",
            "startOffsetSeconds", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
    )
  }

  /**
   * Output key order is fixed as text, startOffsetSeconds, userId, regardless of the order in
   * which the keys were read.
   */
  override fun toJson(writer: JsonWriter, value_: TranscriptSegment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("startOffsetSeconds")
    doubleAdapter.toJson(writer, value_.startOffsetSeconds)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
