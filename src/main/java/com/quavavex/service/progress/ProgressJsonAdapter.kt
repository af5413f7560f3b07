/*
 * Moshi adapter for Progress. Both keys share one adapter for Progress.Stat, and both properties
 * are nullable. A missing key or a JSON null therefore leaves that stat null instead of throwing.
 */
package com.quavavex.service.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Progress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lessonsCompleted", "minutesUsed")

  /**
   * One adapter serves both properties because they share a type.
   */
  private val nullableStatAdapter: JsonAdapter<Progress.Stat?> =
      moshi.adapter(Progress.Stat::class.java, emptySet(), "lessonsCompleted")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Progress").append(')') }

  public override fun fromJson(reader: JsonReader): Progress {
    var lessonsCompleted: Progress.Stat? = null
    var minutesUsed: Progress.Stat? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // No branch throws on null, so {} reads as Progress(null, null).
      when (reader.selectName(options)) {
        0 -> lessonsCompleted = nullableStatAdapter.fromJson(reader)
        1 -> minutesUsed = nullableStatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Progress(
        lessonsCompleted = lessonsCompleted,
        minutesUsed = minutesUsed
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Progress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, even when the stat is null.
    writer.name("lessonsCompleted")
    nullableStatAdapter.toJson(writer, value_.lessonsCompleted)
    writer.name("minutesUsed")
    nullableStatAdapter.toJson(writer, value_.minutesUsed)
    writer.endObject()
  }
}
