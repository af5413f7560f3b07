/*
 * Moshi adapter for BreakdownStatValue.Bucket, a JSON object with the keys name and value.
 * fromJson collects both keys and skips any others. Both are required and non-null, so an absent
 * key fails in missingProperty and an explicit null fails in unexpectedNull. toJson writes name
 * and then value, and rejects a null bucket.
 */
package com.quavavex.service.studentactivitystat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BreakdownStatValue_BucketJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BreakdownStatValue.Bucket>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "value")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BreakdownStatValue.Bucket").append(')') }

  public override fun fromJson(reader: JsonReader): BreakdownStatValue.Bucket {
    var name: String? = null
    var value: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"name":"Mon","value":2.5,"x":1} sets name at index 0 and value at index 1.
      // The key x returns -1 and is skipped, giving Bucket("Mon", 2.5f).
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BreakdownStatValue.Bucket(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BreakdownStatValue.Bucket?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
