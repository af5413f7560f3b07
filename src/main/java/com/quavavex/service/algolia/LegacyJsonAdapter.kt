/*
 * Converts Legacy to and from JSON, tracking which of its six fields were present so missing ones
 * get the data class defaults. fromJson clears one bit in mask0 per field read; when every field
 * was seen it calls the primary constructor, otherwise it calls Kotlin's synthetic defaults
 * constructor reflectively with the mask, caching that constructor in constructorRef.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegacyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Legacy>() {
    /**
     * Option index i maps to bit 1 shl i in mask0, so this order, the when branches and the bit
     * constants must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("likableRating", "numPositiveReviews",
        "numReviews", "numStudents", "percentPositiveReviews", "rating")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "likableRating")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numPositiveReviews")

    /**
     * Filled on first use of the defaults path; Volatile makes the cached reference visible across
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Legacy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Legacy)"

    override fun fromJson(reader: JsonReader): Legacy {
        var likableRating: Double? = null
        var numPositiveReviews: Int? = null
        var numReviews: Int? = null
        var numStudents: Int? = null
        var percentPositiveReviews: Double? = null
        var rating: Double? = null
        // -1 sets every bit, meaning each parameter starts as "use default"; reading a name clears
        // its bit even when the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    likableRating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    numPositiveReviews = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    numReviews = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    numStudents = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    percentPositiveReviews = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    rating = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning all six names were seen.
        // Example: only numReviews and rating present gives -1 and not 0x4 and not 0x20 =
        // 0xffffffdb, so the reflective path runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return Legacy(
                likableRating = likableRating,
                numPositiveReviews = numPositiveReviews,
                numReviews = numReviews,
                numStudents = numStudents,
                percentPositiveReviews = percentPositiveReviews,
                rating = rating
            )
        }
        // The synthetic constructor takes the six boxed parameters, then an int mask and a
        // DefaultConstructorMarker, matching the argument list passed below.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: Legacy::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor to use the declared default for that parameter;
        // the trailing null fills the marker slot.
        return localConstructor.newInstance(
            likableRating,
            numPositiveReviews,
            numReviews,
            numStudents,
            percentPositiveReviews,
            rating,
            mask0,
            null
        )!!
    }

    override fun toJson(writer: JsonWriter, value_: Legacy?) {
        // Null is rejected; writing emits all six names in order, and whether names with null
        // values appear depends on the writer's serializeNulls setting.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("likableRating")
        nullableDoubleAdapter.toJson(writer, value_.likableRating)
        writer.name("numPositiveReviews")
        nullableIntAdapter.toJson(writer, value_.numPositiveReviews)
        writer.name("numReviews")
        nullableIntAdapter.toJson(writer, value_.numReviews)
        writer.name("numStudents")
        nullableIntAdapter.toJson(writer, value_.numStudents)
        writer.name("percentPositiveReviews")
        nullableDoubleAdapter.toJson(writer, value_.percentPositiveReviews)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
