/*
 * Converts AvailabilityQuery to and from a JSON object with a single timeRanges key. fromJson
 * records in a bit mask whether that key was seen. If it was, the public constructor receives the
 * value; if not, a reflective call to Kotlin's default-argument constructor lets the declared
 * default apply. That constructor is looked up on first need and cached in constructorRef. toJson
 * always writes the key.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailabilityQueryJsonAdapter(moshi: Moshi) : JsonAdapter<AvailabilityQuery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeRanges")

    private val nullableListOfTimeRangeAdapter: JsonAdapter<List<TimeRange>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimeRange::class.java),
            emptySet(), "timeRanges")

    @Volatile
    private var constructorRef: Constructor<AvailabilityQuery>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AvailabilityQuery").append(')')
    }

    override fun fromJson(reader: JsonReader): AvailabilityQuery {
        var timeRanges: List<TimeRange>? = null
        // With all bits set, every parameter takes its default. Reading timeRanges clears bit 0:
        // -1 and -2 gives -2, which the check below tests for.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeRanges = nullableListOfTimeRangeAdapter.fromJson(reader)
                    // This runs even when the value is JSON null, so an explicit null still counts
                    // as present.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When timeRanges was absent, use the synthetic constructor so the default value applies.
        return if (mask0 == -2) {
            AvailabilityQuery(
                timeRanges = timeRanges
            )
        } else {
            // The field is volatile so other threads see a stored constructor. Two threads may
            // both perform the lookup, and either result behaves the same. The parameter types
            // (List, int mask, marker) must match Kotlin's default-argument constructor signature.
            val localConstructor = this.constructorRef ?:
                AvailabilityQuery::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Here mask0 is still -1, so bit 0 tells the constructor to use the default for
            // timeRanges; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                timeRanges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvailabilityQuery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeRanges")
        nullableListOfTimeRangeAdapter.toJson(writer, value_.timeRanges)
        writer.endObject()
    }
}
