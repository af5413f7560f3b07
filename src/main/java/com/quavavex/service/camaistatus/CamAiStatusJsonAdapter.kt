/*
 * Reads and writes CamAiStatus as a JSON object with four required keys, one boolean and three
 * strings, using Moshi's streaming API. fromJson collects values by options index and builds the
 * status once the object closes, while toJson writes the keys in the same fixed order.
 */
package com.quavavex.service.camaistatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CamAiStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CamAiStatus>() {

    /**
     * The indices 0 to 3 from selectName follow this order and map to enabled, header, subtitle
     * and buttonText in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "header", "subtitle",
            "buttonText")

    /**
     * This is a non-null Boolean delegate, so a JSON null for enabled is rejected rather than
     * treated as false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "header")

    override fun fromJson(reader: JsonReader): CamAiStatus {
        var enabled: Boolean? = null
        var header: String? = null
        var subtitle: String? = null
        var buttonText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                        "enabled", reader)
                1 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText", "buttonText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped whole, so extra fields sent alongside these four do
                    // not make parsing fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so a missing key among the four throws missingProperty, with
        // the keys checked in argument order.
        return CamAiStatus(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                header = header ?: throw Util.missingProperty("header_", "header", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText", reader)
        )
    }

    /**
     * A null status throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CamAiStatus?) {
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

    /**
     * The capacity of 33 is exact: 21 characters for the prefix, 11 for "CamAiStatus" and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CamAiStatus").append(')')
    }
}
