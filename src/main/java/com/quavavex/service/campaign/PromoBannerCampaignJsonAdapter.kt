/*
 * Converts PromoBannerCampaign to and from JSON for Moshi. fromJson walks the object's members
 * once and routes each known name, by its index in options, to a String adapter. Once the object
 * closes, it builds the campaign and fails if id or marketingText never appeared. toJson writes
 * the five properties in a fixed order.
 */
package com.quavavex.service.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoBannerCampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoBannerCampaign>() {
  /**
   * The position here is the index that selectName returns: 0 is id and 4 is destinationLink; a
   * name outside the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "marketingText", "subText",
      "promoCode", "destinationLink")

  /**
   * Reads the two required fields; the call sites below turn a JSON null read through it into an
   * error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subText")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PromoBannerCampaign").append(')') }

  public override fun fromJson(reader: JsonReader): PromoBannerCampaign {
    // A null here means "not seen yet"; for id and marketingText this is checked after the loop.
    var id: String? = null
    var marketingText: String? = null
    var subText: String? = null
    var promoCode: String? = null
    var destinationLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a name appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit "id": null fails at once with unexpectedNull, while an absent id fails later
        // with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> marketingText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("marketingText", "marketingText", reader)
        // The optional fields accept a JSON null, and they stay null when absent, as the
        // constructor defaults do.
        2 -> subText = nullableStringAdapter.fromJson(reader)
        3 -> promoCode = nullableStringAdapter.fromJson(reader)
        4 -> destinationLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","marketingText":"b","extra":1} yields PromoBannerCampaign("a", "b") with
    // the three optional fields null and the extra member skipped.
    return PromoBannerCampaign(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        marketingText = marketingText ?: throw Util.missingProperty("marketingText",
            "marketingText", reader),
        subText = subText,
        promoCode = promoCode,
        destinationLink = destinationLink
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PromoBannerCampaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("marketingText")
    stringAdapter.toJson(writer, value_.marketingText)
    writer.name("subText")
    nullableStringAdapter.toJson(writer, value_.subText)
    writer.name("promoCode")
    nullableStringAdapter.toJson(writer, value_.promoCode)
    writer.name("destinationLink")
    nullableStringAdapter.toJson(writer, value_.destinationLink)
    writer.endObject()
  }
}
