/*
 * Converts Radio objects to and from JSON objects with a single recognised key, "type", which is
 * read and written through the FieldInputType adapter taken from the Moshi instance. Other keys
 * are skipped when reading. A null or absent "type" throws a JsonDataException that carries the
 * reader's path.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RadioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Radio>() {
    /**
     * Position 0 here is what the 0 branch in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val fieldInputTypeAdapter: JsonAdapter<FieldInputType> = moshi.adapter(FieldInputType::class.java,
      emptySet(), "type")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(Radio)")
    }

    override fun fromJson(reader: JsonReader): Radio {
        var type: FieldInputType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> type = fieldInputTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The check for a missing type waits until after endObject, because "type" may appear
        // anywhere in the object.
        reader.endObject()
        return Radio(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Radio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        fieldInputTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
