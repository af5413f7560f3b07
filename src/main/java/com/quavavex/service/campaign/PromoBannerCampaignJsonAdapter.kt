package com.quavavex.service.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromoBannerCampaignJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromoBannerCampaign>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "marketingText")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PromoBannerCampaign").append(')') }

  public override fun fromJson(reader: JsonReader): PromoBannerCampaign {
    var id: String? = null
    var marketingText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> marketingText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("marketingText", "marketingText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromoBannerCampaign(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        marketingText = marketingText ?: throw Util.missingProperty("marketingText",
            "marketingText", reader)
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
    writer.endObject()
  }
}
