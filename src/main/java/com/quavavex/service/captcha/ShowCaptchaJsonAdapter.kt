/*
 * Converts ShowCaptcha to and from a JSON object holding a single required boolean, "showCaptcha",
 * which is read and written through a boolean adapter from the supplied Moshi.
 */
package com.quavavex.service.captcha

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowCaptchaJsonAdapter(moshi: Moshi) : JsonAdapter<ShowCaptcha>() {

    private val options: JsonReader.Options = JsonReader.Options.of("showCaptcha")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showCaptcha")

    /**
     * Capacity 33 is 21 prefix characters plus 11 for the class name plus 1 closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ShowCaptcha").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowCaptcha {
        var showCaptcha: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "showCaptcha". For -1, a name outside the options, both the name and its
            // value are skipped, so input with extra fields still parses.
            when (reader.selectName(options)) {
                // A JSON null here throws immediately rather than counting as a missing field.
                0 -> showCaptcha = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("showCaptcha", "showCaptcha", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so an empty object {} throws a missing-property
        // error.
        return ShowCaptcha(
            showCaptcha = showCaptcha ?: throw Util.missingProperty("showCaptcha", "showCaptcha",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowCaptcha?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showCaptcha")
        booleanAdapter.toJson(writer, value_.showCaptcha)
        writer.endObject()
    }
}
