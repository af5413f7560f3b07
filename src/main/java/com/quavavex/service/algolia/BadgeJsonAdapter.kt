/*
 * Reads and writes Badge as a JSON object holding two optional strings, localizedText and
 * styleIdentifier, through one shared nullable String adapter. Missing keys leave their property
 * null, unknown keys are skipped, and toJson writes both keys back in the same order.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("localizedText",
        "styleIdentifier")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "localizedText")

    /**
     * 27 is the 21-character prefix, five for the type name and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Badge").append(')')
    }

    override fun fromJson(reader: JsonReader): Badge {
        var localizedText: String? = null
        var styleIdentifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of the two names in options.
            when (reader.selectName(options)) {
                0 -> localizedText = nullableStringAdapter.fromJson(reader)
                1 -> styleIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Badge(
            localizedText = localizedText,
            styleIdentifier = styleIdentifier
        )
    }

    /**
     * A null Badge throws instead of becoming JSON null, while a null property inside it is handed
     * to the String adapter as is.
     */
    override fun toJson(writer: JsonWriter, value_: Badge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localizedText")
        nullableStringAdapter.toJson(writer, value_.localizedText)
        writer.name("styleIdentifier")
        nullableStringAdapter.toJson(writer, value_.styleIdentifier)
        writer.endObject()
    }
}
