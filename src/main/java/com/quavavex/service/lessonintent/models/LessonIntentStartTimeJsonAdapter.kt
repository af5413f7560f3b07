/*
 * Converts LessonIntentStartTime to and from a JSON object whose only kept key is "$date", and
 * uses Moshi's Long adapter for the value. fromJson accepts members in any order and skips unknown
 * ones, while toJson writes just that one member.
 */
package com.quavavex.service.lessonintent.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonIntentStartTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LessonIntentStartTime>() {
    /**
     * The template yields the literal key "$date", which selectName maps to 0, and any other name
     * gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("${'$'}date")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "date")


    override fun toString(): String = "GeneratedJsonAdapter(LessonIntentStartTime)"

    override fun fromJson(reader: JsonReader): LessonIntentStartTime {
        reader.beginObject()
        var date: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, and a repeated key keeps the last value.
                    date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "${'$'}date", reader)
                  }
                  -1 -> {
                    reader.skipName()
                    reader.skipValue() 
                  }
               }
        }
        reader.endObject()
        // For {"$date": 42, "x": 1}, x is skipped and date is 42, but an object without the key
        // throws here.
        return LessonIntentStartTime(
			date = date ?: throw Util.missingProperty("date", "${'$'}date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LessonIntentStartTime?) {
        // Null is rejected, and wrapping the adapter in nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("${'$'}date")
        longAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
