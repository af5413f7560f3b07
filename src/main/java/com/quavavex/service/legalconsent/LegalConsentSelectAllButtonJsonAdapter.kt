/*
 * Converts LegalConsentSelectAllButton to and from JSON with Moshi, using one String adapter for
 * label and style and a Boolean adapter for submits. None of the three properties has a default,
 * so fromJson needs no bit mask or reflection. It gathers the values in any order and calls the
 * constructor directly, failing if any value is missing or null. toJson writes the three keys in a
 * fixed order.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalConsentSelectAllButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalConsentSelectAllButton>() {
    /**
     * 49 is 21 for "GeneratedJsonAdapter(", plus 27 for the class name, plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("LegalConsentSelectAllButton").append(')')
        }

    /**
     * The indices of these names are the numbers matched in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "style", "submits")

    /**
     * Shared by label and style, even though it is requested under the name label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    /**
     * Requested for the primitive boolean type, which matches the non-null submits property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "submits")

    public override fun fromJson(reader: JsonReader): LegalConsentSelectAllButton {
        var label: String? = null
        var style: String? = null
        var submits: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                1 -> {
                    style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
                            "style", reader)
                }
                2 -> {
                    submits = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submits",
                            "submits", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in the order label, style, submits, so the error names the first of them
        // that is absent.
        return LegalConsentSelectAllButton(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader),
            submits = submits ?: throw Util.missingProperty("submits", "submits", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LegalConsentSelectAllButton?) {
        // Null input is rejected; a caller who needs null output must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.name("submits")
        booleanAdapter.toJson(writer, value_.submits)
        writer.endObject()
    }
}
