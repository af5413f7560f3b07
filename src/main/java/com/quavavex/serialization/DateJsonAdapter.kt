package com.quavavex.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Date
import javax.inject.Inject

/**
 * java.util.Date in the same forms as [InstantJsonAdapter]: read from epoch millis or a
 * `{"$date": millis}` object, written as epoch millis.
 */
class DateJsonAdapter @Inject constructor() : AnnotatedJsonAdapter {
    private val instantAdapter = InstantJsonAdapter()

    @FromJson
    fun fromJson(reader: JsonReader): Date? = instantAdapter.fromJson(reader)?.let { Date.from(it) }

    @ToJson
    fun toJson(writer: JsonWriter, value: Date?) {
        instantAdapter.toJson(writer, value?.toInstant())
    }
}
