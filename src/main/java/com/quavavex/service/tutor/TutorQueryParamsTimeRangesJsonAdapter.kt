/*
 * Converts JSON objects shaped like {"timeRanges": [...]} into TutorQueryParamsTimeRanges and
 * back. fromJson walks the object's names and hands the array to a Moshi list adapter for
 * TimeRange elements. It builds the value only after the object is closed. toJson writes the
 * single member through the same list adapter, which is built once per adapter instance and reused
 * on every call.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TutorQueryParamsTimeRangesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorQueryParamsTimeRanges>() {
  /**
   * selectName checks each incoming name against this table and returns 0 for timeRanges or -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeRanges")

  private val listOfTimeRangeAdapter: JsonAdapter<List<TimeRange>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TimeRange::class.java), emptySet(),
      "timeRanges")

  public override fun toString(): String = "GeneratedJsonAdapter(TutorQueryParamsTimeRanges)"

  public override fun fromJson(reader: JsonReader): TutorQueryParamsTimeRanges {
    var timeRanges: List<TimeRange>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If timeRanges appears more than once, the later list overwrites the earlier one. An
        // explicit null throws here instead of being stored.
        0 -> timeRanges = listOfTimeRangeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeRanges", "timeRanges", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input without the member, such as {}, throws a missing-property error here rather than
    // defaulting to an empty list.
    return TutorQueryParamsTimeRanges(
      timeRanges = timeRanges ?: throw Util.missingProperty("timeRanges", "timeRanges", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorQueryParamsTimeRanges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeRanges")
    listOfTimeRangeAdapter.toJson(writer, value_.timeRanges)
    writer.endObject()
  }
}
