/*
 * Converts QuavavexResponse<T> to and from a JSON object whose "result" key holds a T. The adapter
 * for T is built from the single type argument passed in, so each instance serves one concrete T.
 */
package com.quavavex.service.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

class QuavavexResponseJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<QuavavexResponse<T>>() {
    init {
        // T is the only type parameter, so exactly one type is needed; with no types, types[0]
        // below could not be read.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options = JsonReader.Options.of("result")

    private val nullableTAdapter = moshi.adapter<T>(types[0], emptySet(), "result")

    override fun fromJson(reader: JsonReader): QuavavexResponse<T>? {
        var result: T? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = nullableTAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-key check is made here: an absent or null "result" leaves result null, and
        // the unchecked cast passes that null through.
        return QuavavexResponse(result = result as T)
    }

    override fun toJson(writer: JsonWriter, value_: QuavavexResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableTAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("QuavavexResponse").append(')')
    }
}
