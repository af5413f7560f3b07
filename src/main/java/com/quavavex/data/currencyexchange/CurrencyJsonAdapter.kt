/*
 * Converts Currency to and from JSON with Moshi, requiring all four fields and rejecting null for
 * any of them. Reading walks the object once, matching each name against a fixed option list by
 * index and skipping unknown names, and only after the object closes checks that every field was
 * seen. Writing emits the four fields in a fixed order through the same per-type adapters.
 */
package com.quavavex.data.currencyexchange

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
    /**
     * This order fixes the indices 0 to 3 that selectName returns and fromJson switches on;
     * reordering these names without changing the cases would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "exchangeRate", "baseCurrency", "timestamp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currency")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "exchangeRate")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "timestamp")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Currency").append(')')
    }

    override fun fromJson(reader: JsonReader): Currency {
        var currency: String? = null
        var exchangeRate: Double? = null
        var baseCurrency: String? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for a field throws at once, while a repeated name simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                1 -> exchangeRate = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exchangeRate", "exchangeRate", reader)
                2 -> baseCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCurrency", "baseCurrency", reader)
                3 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws a missing-property error here, naming the first
        // missing one in the order currency, exchangeRate, baseCurrency, timestamp.
        return Currency(currency = currency ?: throw Util.missingProperty("currency", "currency", reader), 
                        exchangeRate = exchangeRate ?: throw Util.missingProperty("exchangeRate", "exchangeRate", reader), 
                        baseCurrency = baseCurrency ?: throw Util.missingProperty("baseCurrency", "baseCurrency", reader), 
                        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader))
    }

    /**
     * A null Currency throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Currency?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("exchangeRate")
        doubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("baseCurrency")
        stringAdapter.toJson(writer, value_.baseCurrency)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
