/*
 * Converts FeatureFlag to and from a JSON object with a single required name string. fromJson
 * ignores any other keys and throws if name is null or absent, and toJson writes only name.
 */
package com.quavavex.service.featureflag

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeatureFlagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureFlag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FeatureFlag").append(')') }

  public override fun fromJson(reader: JsonReader): FeatureFlag {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"name": null} throws here, while {"id": "x"} gets through the loop and
        // throws below.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so the whole object is consumed before a missing name is
    // reported.
    return FeatureFlag(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeatureFlag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
