/*
 * Converts Instant to and from JSON epoch milliseconds for Moshi. Strings and numbers are read
 * directly, objects through their $date member, and any other token is skipped and read as null.
 * Writing always emits a plain millisecond number or null, never the object form.
 */
package com.quavavex.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import java.time.Instant
import javax.inject.Inject

/** A JsonAdapter for moshi to seralize/deserialize Instant objects. */
class InstantJsonAdapter @Inject constructor() : JsonAdapter<Instant?>() {

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Instant? =
        when (reader.peek()) {
            // Dates are either epoch millis (as a string or number) or `{"$date": <millis>}` objects.
            JsonReader.Token.STRING, JsonReader.Token.NUMBER -> parseLongDate(reader)
            JsonReader.Token.BEGIN_OBJECT -> parseObjectDate(reader)
            else -> {
                reader.skipValue()
                null
            }
        }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, instant: Instant?) {
        if (instant != null) {
            // An Instant one and a half seconds after the epoch is written as 1500; any precision
            // finer than a millisecond is dropped.
            writer.value(instant.toEpochMilli())
        } else {
            writer.nullValue()
        }
    }

    @Throws(IOException::class)
    private fun parseLongDate(reader: JsonReader): Instant? =
        try {
            // Both 1500 and "1500" read as 1.5 seconds after the epoch; a value nextLong cannot
            // read, such as "abc" or a nested object under $date, becomes null instead of failing
            // the whole document.
            Instant.ofEpochMilli(reader.nextLong())
        } catch (e: JsonDataException) {
            reader.skipValue()
            null
        } catch (e: NumberFormatException) {
            reader.skipValue()
            null
        }

    @Throws(IOException::class)
    private fun parseObjectDate(reader: JsonReader) =
        try {
            var instant: Instant? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // Other members are skipped; if $date is absent the result is null, and if it
                // repeats the last one wins.
                if (reader.nextName() == DATE_NAME) {
                    instant = parseLongDate(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            instant
        } catch (e: IOException) {
            throw e
        }

    private companion object {
        const val DATE_NAME = "\$date"
    }
}
