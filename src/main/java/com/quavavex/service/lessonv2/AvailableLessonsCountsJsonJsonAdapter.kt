/*
 * Converts AvailableLessonsCountsJson to and from a JSON object that holds a single required
 * counts array of DateTimeAndCountJson elements. Element conversion is left to the list adapter
 * obtained from Moshi.
 */
package com.quavavex.service.lessonv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class AvailableLessonsCountsJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableLessonsCountsJson>() {
  /**
   * counts is index 0; any other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("counts")

  /**
   * Built from a parameterized List type, so each element goes through whatever adapter Moshi
   * supplies for DateTimeAndCountJson.
   */
  private val listOfDateTimeAndCountJsonAdapter: JsonAdapter<List<DateTimeAndCountJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DateTimeAndCountJson::class.java),
      emptySet(), "counts")

  /**
   * 48 is 21 prefix characters plus 26 for AvailableLessonsCountsJson plus 1 for the closing
   * bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AvailableLessonsCountsJson").append(')') }

  override fun fromJson(reader: JsonReader): AvailableLessonsCountsJson {
    var counts: List<DateTimeAndCountJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list, but "counts": null throws here, and an
        // absent counts throws missingProperty after endObject.
        0 -> counts = listOfDateTimeAndCountJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("counts", "counts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableLessonsCountsJson(
        counts = counts ?: throw Util.missingProperty("counts", "counts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AvailableLessonsCountsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("counts")
    // The counts key is always written.
    listOfDateTimeAndCountJsonAdapter.toJson(writer, value_.counts)
    writer.endObject()
  }
}
