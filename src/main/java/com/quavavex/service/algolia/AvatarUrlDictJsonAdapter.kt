/*
 * Maps a JSON object with the keys "200", "330", "40", "400", "80" and "full" onto AvatarUrlDict,
 * one nullable string per key. Kotlin names cannot start with a digit, so the numeric keys become
 * backtick-quoted properties. The JSON names themselves stay plain strings in options and in
 * toJson. Unknown keys are skipped on reading, and all six keys are written back in the same
 * order.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AvatarUrlDictJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarUrlDict>() {
    /**
     * Keys are compared as exact strings, so "040" or "40.0" would not match "40" and would be
     * skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("200", "330", "40", "400",
        "80", "full")

    /**
     * One String adapter covers all six keys, although its label names only "200".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "200")

    /**
     * 35 is 21 prefix characters, 13 for the type name and one closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AvatarUrlDict").append(')')
    }

    override fun fromJson(reader: JsonReader): AvatarUrlDict {
        var `200`: String? = null
        var `330`: String? = null
        var `40`: String? = null
        var `400`: String? = null
        var `80`: String? = null
        var full: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `200` = nullableStringAdapter.fromJson(reader)
                1 -> `330` = nullableStringAdapter.fromJson(reader)
                2 -> `40` = nullableStringAdapter.fromJson(reader)
                3 -> `400` = nullableStringAdapter.fromJson(reader)
                4 -> `80` = nullableStringAdapter.fromJson(reader)
                5 -> full = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so the order here does not matter.
        return AvatarUrlDict(
            `200` = `200`,
            `330` = `330`,
            `40` = `40`,
            `400` = `400`,
            `80` = `80`,
            full = full
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvatarUrlDict?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("200")
        nullableStringAdapter.toJson(writer, value_.`200`)
        writer.name("330")
        nullableStringAdapter.toJson(writer, value_.`330`)
        writer.name("40")
        nullableStringAdapter.toJson(writer, value_.`40`)
        writer.name("400")
        nullableStringAdapter.toJson(writer, value_.`400`)
        writer.name("80")
        nullableStringAdapter.toJson(writer, value_.`80`)
        writer.name("full")
        nullableStringAdapter.toJson(writer, value_.full)
        writer.endObject()
    }
}
