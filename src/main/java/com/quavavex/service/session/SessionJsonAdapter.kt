/*
 * Converts a Session to and from a JSON object with one required string field, "id", handing the
 * string itself to the adapter the supplied Moshi instance returns. fromJson matches each name
 * against a fixed options table and builds the Session only after the object is closed, so an
 * absent or null id raises an exception instead of yielding a partial value.
 */
package com.quavavex.service.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SessionJsonAdapter(moshi: Moshi) : JsonAdapter<Session>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    public override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(Session)")
        }

    public override fun fromJson(reader: JsonReader): Session {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "id" key overwrites the earlier value, so the last one wins; an
                // explicit JSON null throws at once.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Session(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Session?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
