/*
 * Converts SnoozeBody to and from a JSON object with two required long fields, start and end.
 * fromJson reads the names in any order into local nullable holders and builds the object only
 * after endObject, so a missing or null field fails with a Moshi exception instead of yielding a
 * default. toJson writes both fields in a fixed order.
 */
package com.quavavex.service.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SnoozeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SnoozeBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

    /**
     * One Long adapter serves both fields because they share a type; the name argument is only
     * used in Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "start")

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("SnoozeBody").append(')')
        }

    override fun fromJson(reader: JsonReader): SnoozeBody {
        var start: Long? = null
        var end: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a name appears twice, the later value overwrites the earlier one.
                0 -> start = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> end = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SnoozeBody(
            start = start ?: throw Util.missingProperty("start", "start", reader),
            end = end ?: throw Util.missingProperty("end", "end", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SnoozeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        longAdapter.toJson(writer, value_.end)
        writer.endObject()
    }
}
