/*
 * Reads and writes LegalConsentButton JSON by hand. fromJson collects the two string fields in any
 * key order and then checks that both were present. toJson always writes both keys. A shared
 * String adapter from the Moshi instance handles each value.
 */
package com.quavavex.service.legalconsent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LegalConsentButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LegalConsentButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "label",
        "style",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "label")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LegalConsentButton").append(')')
    }

    override fun fromJson(reader: JsonReader): LegalConsentButton {
        var label: String? = null
        var style: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the field's index in options, or -1 for a key not listed; unknown
            // keys are skipped along with their values. If a key appears twice, the later value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here with unexpectedNull, which is a separate
                // error from a missing key.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                    "label", reader)
                1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
                    "style", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty reports it as
        // absent.
        return LegalConsentButton(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    /**
     * Null input is refused; nullSafe() has to wrap this adapter to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: LegalConsentButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
