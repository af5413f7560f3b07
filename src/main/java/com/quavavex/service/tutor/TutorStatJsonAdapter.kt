/*
 * Maps TutorStat to and from a JSON object with one integer member, totalLessons. fromJson reads
 * the value through Moshi's Int adapter, ignores any other members and requires totalLessons to be
 * present. toJson writes the value back under the same name.
 */
package com.quavavex.service.tutor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TutorStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorStat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalLessons")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalLessons")

  public override fun toString(): String = "GeneratedJsonAdapter(TutorStat)"

  public override fun fromJson(reader: JsonReader): TutorStat {
    // This stays nullable so that an absent member can be told apart from a real 0. A JSON value
    // of 0 still yields TutorStat(totalLessons = 0).
    var totalLessons: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> totalLessons = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalLessons", "totalLessons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Construction waits until the whole object has been consumed, because names may arrive in any
    // order.
    reader.endObject()
    return TutorStat(
      totalLessons = totalLessons ?: throw Util.missingProperty("totalLessons", "totalLessons",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TutorStat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalLessons")
    intAdapter.toJson(writer, value_.totalLessons)
    writer.endObject()
  }
}
