/*
 * Converts a MiniAppQrCode to and from a JSON object holding one required string field, "url".
 * Reading matches each name against a prebuilt options table, skips names it does not know, and
 * constructs the object after endObject, so a missing or null url raises an exception instead of
 * producing an object.
 */
package com.quavavex.service.sharing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MiniAppQrCodeJsonAdapter(moshi: Moshi) : JsonAdapter<MiniAppQrCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * The capacity 35 is exactly the length of the appended text, so the builder never has to
     * grow.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(MiniAppQrCode)")
        }

    public override fun fromJson(reader: JsonReader): MiniAppQrCode {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniAppQrCode(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MiniAppQrCode?) {
        // Null input is rejected here; a caller that needs to write null must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
