/*
 * Converts DateWrapped to and from an object with the single key {"$date": <instant>}. The value
 * itself is handled by the Instant adapter supplied by the Moshi instance. Reading skips any other
 * key and fails if "$date" is missing or null. Writing always emits exactly that one key.
 */
package com.quavavex.service.lessonv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

@OptIn(ExperimentalStdlibApi::class)
class DateWrappedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DateWrapped>() {
    /**
     * The "$" is joined on separately so the key stays the literal $date. Inside a single Kotlin
     * string literal, "$date" would be read as a template for a variable named date.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("$"+"date")

    /**
     * The Instant adapter is fetched once, when this adapter is built, so the Moshi instance must
     * be able to supply one at that point.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "date")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("DateWrapped").append(')')
    }

    override fun fromJson(reader: JsonReader): DateWrapped {
        var date: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "$"+"date",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages give both names: the Kotlin property date and the JSON key $date.
        return DateWrapped(
                date = date ?: throw Util.missingProperty("date", "$"+"date", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: DateWrapped?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("$"+"date")
        instantAdapter.toJson(writer, value_.date)
        writer.endObject()
    }
}
