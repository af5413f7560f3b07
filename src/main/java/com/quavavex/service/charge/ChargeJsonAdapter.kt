/*
 * Converts Charge to and from a JSON object whose "status" string and nested "checkoutPayload"
 * object are both optional. Reading accepts absent fields, explicit nulls and unknown names, and
 * passes the nested object to a CheckoutPayload adapter from the supplied Moshi. Writing emits
 * both names in a fixed order.
 */
package com.quavavex.service.charge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargeJsonAdapter(moshi: Moshi) : JsonAdapter<Charge>() {

    private val options: JsonReader.Options = JsonReader.Options.of("status", "checkoutPayload")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableCheckoutPayloadAdapter: JsonAdapter<CheckoutPayload?> =
        moshi.adapter(CheckoutPayload::class.java, emptySet(), "checkoutPayload")

    /**
     * Capacity 28 is 21 prefix characters plus 6 for the class name plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Charge").append(')')
    }

    override fun fromJson(reader: JsonReader): Charge {
        var status: String? = null
        var checkoutPayload: CheckoutPayload? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nullable delegates return null for a JSON null, so no error is raised here,
                // and a repeated name keeps its last value.
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> checkoutPayload = nullableCheckoutPayloadAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no presence check, so {} yields Charge(status = null, checkoutPayload = null).
        return Charge(
            status = status,
            checkoutPayload = checkoutPayload
        )
    }

    override fun toJson(writer: JsonWriter, value_: Charge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("checkoutPayload")
        nullableCheckoutPayloadAdapter.toJson(writer, value_.checkoutPayload)
        writer.endObject()
    }
}
