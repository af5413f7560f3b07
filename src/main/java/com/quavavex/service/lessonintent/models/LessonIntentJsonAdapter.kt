/*
 * Moshi reader and writer for LessonIntent. fromJson walks the object once and maps each key to an
 * index through options. If a key appears twice, the last value wins, and the data class is built
 * only after endObject. id and userId must be present and non-null; the other four fields may be
 * missing or null. toJson writes all six names in a fixed order.
 */
package com.quavavex.service.lessonintent.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LessonIntentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LessonIntent>() {
  /**
   * The order of this list fixes the indexes that selectName returns (id is 0, status is 5). The
   * when in fromJson relies on these indexes, so reordering one without the other assigns values
   * to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "tutorId",
      "groupLessonId", "startTime", "status")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tutorId")

  private val nullableLessonIntentStartTimeAdapter: JsonAdapter<LessonIntentStartTime?> =
      moshi.adapter(LessonIntentStartTime::class.java, emptySet(), "startTime")

  private val nullableStatusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LessonIntent").append(')') }

  public override fun fromJson(reader: JsonReader): LessonIntent {
    var id: String? = null
    var userId: String? = null
    var tutorId: String? = null
    var groupLessonId: String? = null
    var startTime: LessonIntentStartTime? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null fails here at once with unexpectedNull. A missing id fails only
        // after the loop, with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        2 -> tutorId = nullableStringAdapter.fromJson(reader)
        3 -> groupLessonId = nullableStringAdapter.fromJson(reader)
        4 -> startTime = nullableLessonIntentStartTimeAdapter.fromJson(reader)
        5 -> status = nullableStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested objects or arrays, so the loop
          // continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LessonIntent(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        tutorId = tutorId,
        groupLessonId = groupLessonId,
        startTime = startTime,
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LessonIntent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("tutorId")
    // If the writer does not serialize nulls, a null tutorId, groupLessonId, startTime or status
    // is left out of the output, key and all.
    nullableStringAdapter.toJson(writer, value_.tutorId)
    writer.name("groupLessonId")
    nullableStringAdapter.toJson(writer, value_.groupLessonId)
    writer.name("startTime")
    nullableLessonIntentStartTimeAdapter.toJson(writer, value_.startTime)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
