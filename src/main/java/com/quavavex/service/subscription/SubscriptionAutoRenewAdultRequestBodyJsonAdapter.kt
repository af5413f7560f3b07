/*
 * Converts SubscriptionAutoRenewAdultRequestBody to and from a JSON object with one required
 * boolean, autoRenew. fromJson skips unknown names and rejects a JSON null value or a missing
 * field with Moshi exceptions. toJson always writes the single field.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ktlint was disabled on auto-generated code
 */
// ktlint-disable
// @formatter:off
@OptIn(ExperimentalStdlibApi::class)
class SubscriptionAutoRenewAdultRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionAutoRenewAdultRequestBody>() {
    /**
     * selectName returns 0 for autoRenew and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoRenew")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoRenew")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("SubscriptionAutoRenewAdultRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionAutoRenewAdultRequestBody {
        var autoRenew: Boolean? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null value fails here at once, and a repeated name keeps the last
                    // value.
                    autoRenew = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "autoRenew", "autoRenew",
                        reader
                    )
                }
                -1 -> {
                    // Both the name and the value must be skipped to keep the reader positioned at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so an absent autoRenew is reported here
        // rather than defaulted to false.
        return SubscriptionAutoRenewAdultRequestBody(
            autoRenew = autoRenew ?: throw Util.missingProperty("autoRenew", "autoRenew", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionAutoRenewAdultRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoRenew")
        booleanAdapter.toJson(writer, value_.autoRenew)
        writer.endObject()
    }
}
// @formatter:on
// ktlint-enable
