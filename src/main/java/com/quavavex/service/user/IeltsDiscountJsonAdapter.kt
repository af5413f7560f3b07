/*
 * Reads and writes IeltsDiscount as a JSON object with one required numeric key, "discount",
 * through Moshi's Double adapter. fromJson ignores every other key and fails when discount is
 * missing or null. toJson emits an object containing only that key.
 */
package com.quavavex.service.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```public class com.quavavex.service.user.IeltsDiscountJsonAdapter : JsonAdapter<IeltsDiscount>```
 */
public class IeltsDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<IeltsDiscount>() {
    /**
     * Only "discount" is recognised, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "discount")

    public override fun toString(): String = "GeneratedJsonAdapter(IeltsDiscount)"

    public override fun fromJson(reader: JsonReader): IeltsDiscount {
        var discount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected. For example, {"discount":null} throws instead of
                // producing a value.
                0 -> discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                        "discount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as {"discount":0.1,"code":"x"} are skipped along with
                    // their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object never contained "discount", as in {}.
        return IeltsDiscount(
            discount = discount ?: throw Util.missingProperty("discount", "discount", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: IeltsDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.endObject()
    }
}
