/*
 * Converts ObjectId to and from a JSON object holding a single "$oid" string, such as {"$oid":
 * "abc"}. Reading scans the object's keys, keeps only the "$oid" value, skips the rest, and throws
 * if that key never appeared. Writing emits just that one key.
 */
package com.quavavex.service.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ObjectIdJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectId>() {
    /**
     * selectName matches names against this list, returning 0 for "$oid" and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("\$oid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ObjectId? {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "$oid" throws here instead of leaving id unset.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "\$oid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key was absent, id is still null, so missingProperty ends the read with an
        // exception.
        return ObjectId(
            id = id ?: throw Util.missingProperty("id", "\$oid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ObjectId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$oid")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ObjectId").append(')')
    }
}
