/*
 * Maps FieldIntermediary to and from a JSON object with a required type and an optional integer
 * value. The value goes through a boxed Integer adapter, so it can be null both in the object and
 * in the JSON. type must be present and non-null, and unknown keys are skipped while reading.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FieldIntermediaryJsonAdapter(moshi: Moshi) :
        JsonAdapter<FieldIntermediary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val fieldInputTypeAdapter: JsonAdapter<FieldInputType> =
            moshi.adapter<FieldInputType>(FieldInputType::class.java, emptySet(), "type")

    /**
     * javaObjectType asks Moshi for the java.lang.Integer adapter rather than the primitive int
     * one, and that adapter accepts null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "value")

    /**
     * 39 = a 21-character prefix + the 17-character class name + the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FieldIntermediary").append(')') }

    override fun fromJson(reader: JsonReader): FieldIntermediary {
        var type: FieldInputType? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = fieldInputTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
                // There is no null check here: an explicit null and a missing key both leave value
                // as null, so the two cases cannot be told apart afterwards.
                1 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FieldIntermediary(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: FieldIntermediary?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        fieldInputTypeAdapter.toJson(writer, `value_`.type)
        writer.name("value")
        // The value key is written even when value is null; the null is passed to the adapter
        // unchanged.
        nullableIntAdapter.toJson(writer, `value_`.value)
        writer.endObject()
    }
}
