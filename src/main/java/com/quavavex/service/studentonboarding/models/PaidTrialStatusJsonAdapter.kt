/*
 * Reads and writes PaidTrialStatus as a JSON object with the keys step and params. The step goes
 * through the PaidTrialStep adapter, and params is handed whole to the PaidTrialParams adapter
 * from the same Moshi instance, which reads the nested object. fromJson takes the keys in any
 * order and drops unknown ones. toJson writes both names.
 */
package com.quavavex.service.studentonboarding.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PaidTrialStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaidTrialStatus>() {
  /**
   * Index 0 is step and index 1 is params, matching the branches in fromJson below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("step", "params")

  private val nullablePaidTrialStepAdapter: JsonAdapter<PaidTrialStep?> =
      moshi.adapter(PaidTrialStep::class.java, emptySet(), "step")

  private val nullablePaidTrialParamsAdapter: JsonAdapter<PaidTrialParams?> =
      moshi.adapter(PaidTrialParams::class.java, emptySet(), "params")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PaidTrialStatus").append(')') }

  public override fun fromJson(reader: JsonReader): PaidTrialStatus {
    var step: PaidTrialStep? = null
    var params: PaidTrialParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> step = nullablePaidTrialStepAdapter.fromJson(reader)
        // The nested object is read entirely by the params adapter, which returns with the reader
        // positioned after it, so the loop here sees only top-level keys.
        1 -> params = nullablePaidTrialParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys become null. For example, {"step":...} with no params key gives params = null.
    return PaidTrialStatus(
        step = step,
        params = params
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaidTrialStatus?) {
    if (value_ == null) {
      // A null PaidTrialStatus throws instead of being written; wrap the adapter with nullSafe()
      // to allow null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    nullablePaidTrialStepAdapter.toJson(writer, value_.step)
    writer.name("params")
    nullablePaidTrialParamsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
