/*
 * Converts SubscriptionAutoRenewKidsRequestBody to and from a JSON object with one boolean key,
 * autoRenew. fromJson reads keys in a loop and matches each one against options. It builds the
 * body only after the object closes. toJson writes the single key back. The key is required in
 * both directions: a missing or null value on read fails, and a null body on write throws.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubscriptionAutoRenewKidsRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionAutoRenewKidsRequestBody>() {
  /**
   * Index 0 here must stay in step with the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoRenew")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "autoRenew")

  /**
   * The capacity 58 is the exact length of the result: 21 for the prefix, 36 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SubscriptionAutoRenewKidsRequestBody").append(')') }

  public override fun fromJson(reader: JsonReader): SubscriptionAutoRenewKidsRequestBody {
    var autoRenew: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> autoRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("autoRenew",
            "autoRenew", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionAutoRenewKidsRequestBody(
        autoRenew = autoRenew ?: throw Util.missingProperty("autoRenew", "autoRenew", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionAutoRenewKidsRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoRenew")
    booleanAdapter.toJson(writer, value_.autoRenew)
    writer.endObject()
  }
}
