/*
 * Converts DailyLessonTime to and from a JSON object with "date" and "minutes" keys, handing each
 * value to an adapter obtained from the Moshi instance. Reading stores fields in nullable locals
 * and builds the object only after the whole object is consumed, so key order does not matter.
 */
package com.quavavex.data.studyreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class DailyLessonTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyLessonTime>() {

    /**
     * selectName returns the index into this list: 0 for "date", 1 for "minutes", -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "minutes")

    private val instantAdapter: JsonAdapter<Instant> =
        moshi.adapter(Instant::class.java, emptySet(), "date")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "minutes")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(DailyLessonTime)")
    }

    override fun fromJson(reader: JsonReader): DailyLessonTime {
        var date: Instant? = null
        var minutes: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of counting as absent; a repeated
                // key overwrites the earlier value.
                0 -> date = instantAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)

                1 -> minutes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minutes", "minutes", reader)

                -1 -> {
                    // Unknown name: skip both the name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key never seen leaves its local null, which raises a missing-property error here.
        return DailyLessonTime(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            minutes = minutes ?: throw Util.missingProperty("minutes", "minutes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DailyLessonTime?) {
        // Null is rejected here; the nullSafe wrapper handles JSON null before this method is
        // reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        instantAdapter.toJson(writer, value.date)
        writer.name("minutes")
        intAdapter.toJson(writer, value.minutes)
        writer.endObject()
    }
}
