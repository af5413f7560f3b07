/*
 * Converts AnytimePlanUtilization to and from a JSON object of three integer counts, using one Int
 * adapter from Moshi that all fields share. Reading looks up each key in a fixed name table and
 * skips unknown keys. It throws if a count is JSON null or missing, so every returned object has
 * all three counts. Writing emits the three counts in table order.
 */
package com.quavavex.service.student

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnytimePlanUtilizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnytimePlanUtilization>() {
  /**
   * selectName returns a position in this list: 0 for bookable, 1 for scheduled and 2 for
   * completed lessons, which is the order the when branches expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numBookableLessons",
      "numScheduledLessons", "numCompletedLessons")

  /**
   * A single adapter serves all three fields because they share the Int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "numBookableLessons")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AnytimePlanUtilization").append(')')
  }

  /**
   * The locals are nullable so that a missing key can be told apart from a real 0: a count of 0 in
   * the JSON is a valid value, but a key that is never seen stays null and fails at construction.
   */
  public override fun fromJson(reader: JsonReader): AnytimePlanUtilization {
    var numBookableLessons: Int? = null
    var numScheduledLessons: Int? = null
    var numCompletedLessons: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numBookableLessons = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("numBookableLessons", "numBookableLessons", reader)
        1 -> numScheduledLessons = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("numScheduledLessons", "numScheduledLessons", reader)
        2 -> numCompletedLessons = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("numCompletedLessons", "numCompletedLessons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"numBookableLessons":3,"numScheduledLessons":1} reaches here with the
    // completed count still null and throws missingProperty for numCompletedLessons.
    return AnytimePlanUtilization(
        numBookableLessons = numBookableLessons ?: throw
            Util.missingProperty("numBookableLessons", "numBookableLessons", reader),
        numScheduledLessons = numScheduledLessons ?: throw
            Util.missingProperty("numScheduledLessons", "numScheduledLessons", reader),
        numCompletedLessons = numCompletedLessons ?: throw
            Util.missingProperty("numCompletedLessons", "numCompletedLessons", reader)
    )
  }

  /**
   * Throws on a null value and otherwise writes all three counts, zeros included.
   */
  public override fun toJson(writer: JsonWriter, value_: AnytimePlanUtilization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numBookableLessons")
    intAdapter.toJson(writer, value_.numBookableLessons)
    writer.name("numScheduledLessons")
    intAdapter.toJson(writer, value_.numScheduledLessons)
    writer.name("numCompletedLessons")
    intAdapter.toJson(writer, value_.numCompletedLessons)
    writer.endObject()
  }
}
