/*
 * Converts DateTimeAndCountJson to and from a JSON object with the keys "scheduledStartAt" and
 * "count", using Moshi. The start time is handled by the DateWrapped adapter, and the count is
 * read as a primitive long. fromJson accepts the keys in any order and skips unknown keys. It
 * builds the object only after the whole object is read, and throws if either key is missing or
 * holds null. toJson always writes both keys, in the same fixed order.
 */
package com.quavavex.service.lessonv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class DateTimeAndCountJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DateTimeAndCountJson>() {
    /**
     * Each name's index here must match its branch in fromJson: 0 is scheduledStartAt and 1 is
     * count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scheduledStartAt", "count")

    private val dateWrappedAdapter: JsonAdapter<DateWrapped> =
        moshi.adapter(DateWrapped::class.java, emptySet(), "scheduledStartAt")

    /**
     * This adapter is looked up for the primitive long, so a JSON null is not turned into a
     * default value; the branch below rejects it.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "count")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("DateTimeAndCountJson").append(')')
    }

    override fun fromJson(reader: JsonReader): DateTimeAndCountJson {
        var scheduledStartAt: DateWrapped? = null
        var count: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> scheduledStartAt = dateWrappedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("scheduledStartAt", "scheduledStartAt", reader)
                1 -> count = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject, so a field may arrive anywhere inside
        // the object.
        return DateTimeAndCountJson(
                scheduledStartAt = scheduledStartAt ?: throw Util.missingProperty("scheduledStartAt", "scheduledStartAt", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: DateTimeAndCountJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scheduledStartAt")
        dateWrappedAdapter.toJson(writer, value_.scheduledStartAt)
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
