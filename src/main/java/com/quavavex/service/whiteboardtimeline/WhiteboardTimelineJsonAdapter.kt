/*
 * Converts a WhiteboardTimeline to and from a JSON object with an id and a list of strokes through
 * Moshi. fromJson requires id to be present and non-null, accepts a missing or null strokes list,
 * and skips unknown keys. Each list element is read and written by whatever adapter Moshi resolves
 * for Stroke. toJson writes id first and then strokes, and throws on a null timeline.
 */
package com.quavavex.service.whiteboardtimeline

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WhiteboardTimelineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WhiteboardTimeline>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "strokes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Types.newParameterizedType builds the List<Stroke> type so Moshi can choose a collection
   * adapter for Stroke elements. A bare List class would lose the element type.
   */
  private val nullableListOfStrokeAdapter: JsonAdapter<List<Stroke>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Stroke::class.java), emptySet(),
      "strokes")

  override fun toString(): String {
    return buildString(40) {  append("GeneratedJsonAdapter(").append("WhiteboardTimeline").append(')') }
  }

  override fun fromJson(reader: JsonReader): WhiteboardTimeline {
    var id: String? = null
    var strokes: List<Stroke>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> strokes = nullableListOfStrokeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null strokes key stays null here rather than becoming an empty list.
    return WhiteboardTimeline(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        strokes = strokes
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhiteboardTimeline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("strokes")
    nullableListOfStrokeAdapter.toJson(writer, value_.strokes)
    writer.endObject()
  }
}
