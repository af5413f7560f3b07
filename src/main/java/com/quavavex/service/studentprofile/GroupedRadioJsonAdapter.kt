/*
 * Converts GroupedRadio objects to and from JSON objects holding "type" and "value". fromJson
 * requires "type" to be present and non-null, while "value" may be missing or null; keys it does
 * not know are skipped. toJson always writes both keys, in that order.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupedRadioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupedRadio>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val fieldInputTypeAdapter: JsonAdapter<FieldInputType> = moshi.adapter(FieldInputType::class.java,
      emptySet(), "type")

    /**
     * The boxed Integer class is requested so that a JSON null decodes to a null Int instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(GroupedRadio)")
    }

    override fun fromJson(reader: JsonReader): GroupedRadio {
        var type: FieldInputType? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = fieldInputTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> value = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only "type" present, value stays null; without "type", missingProperty throws and
        // carries the reader's path.
        return GroupedRadio(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value
        )
    }

    /**
     * A null value_ throws instead of writing JSON null; a nullSafe() wrapper is needed to write
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: GroupedRadio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        fieldInputTypeAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
