/*
 * Reads and writes a Funnel as a JSON object with the keys step and minutes. Each value is handed
 * to an adapter that Moshi looks up once, in the constructor. fromJson accepts the keys in any
 * order, keeps the last value seen for each, and builds the Funnel after the object closes. toJson
 * writes both names on every call.
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FunnelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Funnel>() {
  /**
   * The positions here match the branches in fromJson: 0 is step and 1 is minutes. Reordering this
   * list without changing the branches would put each value into the other field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("step", "minutes")

  private val nullableTrialFunnelStepAdapter: JsonAdapter<TrialFunnelStep?> =
      moshi.adapter(TrialFunnelStep::class.java, emptySet(), "step")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "minutes")

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Funnel").append(')') }

  public override fun fromJson(reader: JsonReader): Funnel {
    var step: TrialFunnelStep? = null
    var minutes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> step = nullableTrialFunnelStepAdapter.fromJson(reader)
        // A key that is absent from the JSON leaves its variable null. For example, {"minutes":
        // 30} gives Funnel(step = null, minutes = 30).
        1 -> minutes = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop picks up
          // again at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Funnel(
        step = step,
        minutes = minutes
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Funnel?) {
    if (value_ == null) {
      // A null Funnel is refused here rather than written; wrapping the adapter with nullSafe() is
      // what handles nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    nullableTrialFunnelStepAdapter.toJson(writer, value_.step)
    writer.name("minutes")
    nullableIntAdapter.toJson(writer, value_.minutes)
    writer.endObject()
  }
}
