/*
 * Converts SummaryStatValue to and from a two-key JSON object: value, decoded with Moshi's
 * primitive int adapter, and valueText, a string. Both keys are required and must be non-null, and
 * any other keys are skipped. Reading checks for presence only after the closing brace, and
 * writing emits value and then valueText.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SummaryStatValueJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryStatValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "valueText")

  /**
   * The adapter is looked up for the primitive int type. The local in fromJson is Int? only to
   * track whether the key appeared.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "valueText")

  override fun toString(): String = "GeneratedJsonAdapter(SummaryStatValue)"

  override fun fromJson(reader: JsonReader): SummaryStatValue {
    var value: Int? = null
    var valueText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"valueText":"3 of 5","value":3} matches index 1 and then index 0, giving
        // SummaryStatValue(value = 3, valueText = "3 of 5").
        0 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        1 -> valueText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueText",
            "valueText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SummaryStatValue(
        value = value ?: throw Util.missingProperty("value__", "value", reader),
        valueText = valueText ?: throw Util.missingProperty("valueText", "valueText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SummaryStatValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // value_.value is an Int and is written through the same int adapter that fromJson reads with.
    intAdapter.toJson(writer, value_.value)
    writer.name("valueText")
    stringAdapter.toJson(writer, value_.valueText)
    writer.endObject()
  }
}
