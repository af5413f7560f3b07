/*
 * Moshi adapter that reads and writes PaidTrialAuthResult as an object holding one "authorized"
 * boolean, and skips unknown keys when reading.
 */
package com.velradex.paidauthtrial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaidTrialAuthResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaidTrialAuthResult>() {
  /**
   * selectName matches keys against these names, returning 0 for "authorized" and -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorized")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "authorized")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PaidTrialAuthResult").append(')') }

  /**
   * {"authorized": true, "x": 1} gives true with "x" skipped. {} throws missingProperty,
   * {"authorized": null} throws unexpectedNull, and a repeated key keeps its last value.
   */
  public override fun fromJson(reader: JsonReader): PaidTrialAuthResult {
    var authorized: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authorized = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authorized", "authorized", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaidTrialAuthResult(
        authorized = authorized ?: throw Util.missingProperty("authorized", "authorized", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaidTrialAuthResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes {"authorized": value}, passing the value through the same Boolean adapter used for
    // reading.
    writer.beginObject()
    writer.name("authorized")
    booleanAdapter.toJson(writer, value_.authorized)
    writer.endObject()
  }
}
