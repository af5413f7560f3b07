/*
 * Converts CamAiStatus to and from a JSON object with a boolean "enabled" and three string fields.
 * Reading matches each key against a prebuilt options table and fills local nullables. It skips
 * unknown keys and builds the object only after the closing brace. Writing always emits all four
 * keys in a fixed order. Both directions hand value coding to adapters taken from the Moshi
 * instance at construction.
 */
package com.quavavex.service.camai

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for adapting [CamAiStatus]
 */
public class CamAiStatusJsonAdapter(moshi: Moshi) : JsonAdapter<CamAiStatus>() {
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CamAiStatus").append(')')
    }

  /**
   * selectName returns the index of the matched name in this list, 0 to 3, which the when branches
   * in fromJson depend on. A name not in the list gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "header", "subtitle",
      "buttonText")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * One string adapter serves header, subtitle and buttonText alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  public override fun fromJson(reader: JsonReader): CamAiStatus {
    var enabled: Boolean? = null
    var header_: String? = null
    var subtitle: String? = null
    var buttonText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws here, rather than leaving the field
        // unset.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
            "header", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        3 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
            "buttonText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the key. skipValue must follow to discard its value, including
          // any nested object or array, before hasNext is checked again.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input throws missingProperty. For example,
    // {"enabled":true,"header":"a","subtitle":"b"} fails on buttonText. With duplicate keys, the
    // last value wins.
    return CamAiStatus(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: CamAiStatus?) {
    // Null is rejected here. Wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("buttonText")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.endObject()
  }
}
