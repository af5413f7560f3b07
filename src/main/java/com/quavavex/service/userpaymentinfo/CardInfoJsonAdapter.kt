/*
 * Moshi adapter for CardInfo. fromJson reads brand and last4 into locals and skips any other name,
 * and toJson writes both back. Neither field is required.
 */
package com.quavavex.service.userpaymentinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "last4")

  /**
   * One nullable string adapter serves both fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "brand")

  /**
   * 30 is the exact length of "GeneratedJsonAdapter(CardInfo)": 21 + 8 + 1.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CardInfo").append(')') }

  public override fun fromJson(reader: JsonReader): CardInfo {
    var brand: String? = null
    var last4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value and a missing one stays null, so
        // {"last4":"4242"} gives CardInfo(brand = null, last4 = "4242").
        0 -> brand = nullableStringAdapter.fromJson(reader)
        1 -> last4 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardInfo(
        brand = brand,
        last4 = last4
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Under the writer's default settings, a null field is dropped from the output.
    writer.beginObject()
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("last4")
    nullableStringAdapter.toJson(writer, value_.last4)
    writer.endObject()
  }
}
