/*
 * Reads and writes RangeLessonTimes as a JSON object with four required integer keys, using one
 * Int adapter from Moshi for every value. fromJson gathers values into nullable locals regardless
 * of key order, skips unknown keys, and builds the result only after the object closes. It throws
 * if any key is absent or null. toJson writes the keys in a fixed order and refuses a null value.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RangeLessonTimesJsonAdapter(moshi: Moshi) : JsonAdapter<RangeLessonTimes>() {
  /**
   * selectName returns 0 for "morning" through 3 for "midnight", which must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("morning", "afternoon", "evening",
      "midnight")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "morning")

  /**
   * The capacity of 38 is the exact length of the text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RangeLessonTimes").append(')')
    }

  override fun fromJson(reader: JsonReader): RangeLessonTimes {
    var morning: Int? = null
    var afternoon: Int? = null
    var evening: Int? = null
    var midnight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"evening":5,"x":1}, selectName yields 2 and then -1. The unknown key "x" is skipped,
      // and morning is then reported missing.
      when (reader.selectName(options)) {
        0 -> morning = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("morning", "morning",
            reader)
        1 -> afternoon = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("afternoon", "afternoon", reader)
        2 -> evening = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evening", "evening", reader)
        3 -> midnight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("midnight", "midnight", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so a missing morning is reported before any other missing
    // key.
    return RangeLessonTimes(
        morning = morning ?: throw Util.missingProperty("morning", "morning", reader),
        afternoon = afternoon ?: throw Util.missingProperty("afternoon", "afternoon", reader),
        evening = evening ?: throw Util.missingProperty("evening", "evening", reader),
        midnight = midnight ?: throw Util.missingProperty("midnight", "midnight", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RangeLessonTimes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("morning")
    intAdapter.toJson(writer, value_.morning)
    writer.name("afternoon")
    intAdapter.toJson(writer, value_.afternoon)
    writer.name("evening")
    intAdapter.toJson(writer, value_.evening)
    writer.name("midnight")
    intAdapter.toJson(writer, value_.midnight)
    writer.endObject()
  }
}
