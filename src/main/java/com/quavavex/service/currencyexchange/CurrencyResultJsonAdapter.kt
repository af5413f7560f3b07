/*
 * Converts CurrencyResult to and from JSON for Moshi. fromJson routes amount to the BigDecimal
 * adapter and currency to the String adapter, and it skips any other name. It builds the result
 * only after the object ends. toJson writes both properties in the same order, and both properties
 * are required and non-null.
 */
package com.quavavex.service.currencyexchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class CurrencyResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrencyResult>() {
  /**
   * Index 0 selects amount and index 1 selects currency in fromJson, so this order must match
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

  /**
   * This lookup runs at construction, so the Moshi instance passed in must already be able to
   * supply a BigDecimal adapter.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CurrencyResult").append(')') }

  public override fun fromJson(reader: JsonReader): CurrencyResult {
    var amount: BigDecimal? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"amount": null} fails on this line, while {"currency": "EUR"} with no
        // amount fails after the loop instead.
        0 -> amount = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CurrencyResult(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrencyResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    bigDecimalAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
