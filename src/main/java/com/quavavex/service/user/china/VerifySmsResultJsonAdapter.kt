/*
 * Reads and writes VerifySmsResult as a JSON object with the keys status, code, message and
 * errors. Each key may be missing or null. Two adapters fetched from Moshi at construction serve
 * every field: one nullable-string adapter shared by three fields, and one for the boxed Int code.
 * fromJson never throws for absent values; it passes nulls straight to the constructor. toJson
 * writes all four names in a fixed order.
 */
package com.quavavex.service.user.china

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifySmsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VerifySmsResult>() {
    /**
     * Indices 0 to 3 follow this key order, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "message", "errors")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "status")

    /**
     * javaObjectType asks for java.lang.Integer, so a JSON null can be read as null rather than a
     * primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String {
        // 37 is only an initial capacity; the result is "GeneratedJsonAdapter(VerifySmsResult)".
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("VerifySmsResult")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VerifySmsResult {
        var status: String? = null
        var code: Int? = null
        var message: String? = null
        var errors: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: {"code":1,"code":2} yields code 2.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableIntAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> errors = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key not seen keeps its initial null, so {} yields an object with all four fields
        // null.
        return VerifySmsResult(
            status = status,
            code = code,
            message = message,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: VerifySmsResult?) {
        // A null value is rejected; nullable values must go through the nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        nullableStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
