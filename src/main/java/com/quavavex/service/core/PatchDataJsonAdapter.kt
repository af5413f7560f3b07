/*
 * Converts PatchData to and from a JSON object with the keys "operation", "property" and "value".
 * Reading collects each known key into a local, in any order, and skips unknown keys. PatchData is
 * built only after the object is closed, and the read throws if any of the three keys is missing
 * or null. Writing emits all three keys in that fixed order.
 */
package com.quavavex.service.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PatchDataJsonAdapter(moshi: Moshi) : JsonAdapter<PatchData>() {

    private val options = JsonReader.Options.of("operation", "property", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "operation")
    /**
     * The value is typed Any, so a value read back is whatever Moshi's object adapter produces,
     * such as a String, Double, Boolean, List or Map.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): PatchData? {
        var operation: String? = null
        var property: String? = null
        var value: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index returned follows the order in options: 0 is "operation", 1 is "property",
            // 2 is "value", and -1 is any other name.
            when (reader.selectName(options)) {
                0 -> operation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operation", "operation", reader)
                1 -> property = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("property_", "property", reader)
                2 -> value = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PatchData(
            operation = operation ?: throw Util.missingProperty("operation", "operation", reader),
            property = property ?: throw Util.missingProperty("property_", "property", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PatchData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("operation")
        stringAdapter.toJson(writer, value_.operation)
        writer.name("property")
        stringAdapter.toJson(writer, value_.property)
        writer.name("value")
        anyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PatchData").append(')')
    }
}
