/*
 * Moshi adapter that reads and writes BreakdownStatValue as a JSON object with the keys value and
 * breakdown. fromJson matches each key against a prebuilt options table and hands its value to a
 * nested adapter obtained from Moshi. It then builds the object, throwing if either key is missing
 * or null, and skips unknown keys. toJson writes both keys in a fixed order and rejects a null
 * value.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BreakdownStatValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BreakdownStatValue>() {
  /**
   * The index of each name here is what selectName returns: 0 is value and 1 is breakdown,
   * matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value", "breakdown")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "value")

  /**
   * The list adapter is looked up by the parameterized type List<Bucket>, so each element is
   * decoded by whichever Bucket adapter Moshi holds.
   */
  private val listOfBucketAdapter: JsonAdapter<List<BreakdownStatValue.Bucket>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BreakdownStatValue.Bucket::class.java), emptySet(), "breakdown")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BreakdownStatValue").append(')') }

  public override fun fromJson(reader: JsonReader): BreakdownStatValue {
    var value: Int? = null
    var breakdown: List<BreakdownStatValue.Bucket>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
            reader)
        1 -> breakdown = listOfBucketAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("breakdown", "breakdown", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which missingProperty reports. An explicit
    // JSON null was already rejected by unexpectedNull inside the loop.
    return BreakdownStatValue(
        value = value ?: throw Util.missingProperty("value", "value", reader),
        breakdown = breakdown ?: throw Util.missingProperty("breakdown", "breakdown", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BreakdownStatValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.name("breakdown")
    listOfBucketAdapter.toJson(writer, value_.breakdown)
    writer.endObject()
  }
}
