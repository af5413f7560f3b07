/*
 * Converts RegionInformation to and from a JSON object that holds one required string,
 * "regionCode". Reading skips any other keys and throws if "regionCode" is absent or null. Writing
 * emits only that key. The string adapter is fetched from Moshi once and reused in both
 * directions.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegionInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regionCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "regionCode")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RegionInformation").append(')') }

  override fun fromJson(reader: JsonReader): RegionInformation {
    var regionCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, and the error names the key. A missing key is caught only
        // after endObject, in the constructor call below.
        0 -> regionCode =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regionCode", "regionCode",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegionInformation(
        regionCode = regionCode ?: throw Util.missingProperty("regionCode", "regionCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegionInformation?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("regionCode")
    stringAdapter.toJson(writer, value_.regionCode)
    endObject()
  }
}
