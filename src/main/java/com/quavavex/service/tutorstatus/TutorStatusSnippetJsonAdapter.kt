/*
 * Converts TutorStatusSnippet to and from a JSON object that has two required string keys, type
 * and text. One string adapter serves both fields. fromJson reads the keys in any order and skips
 * unknown ones. Only after the closing brace does it check that both keys were present. toJson
 * writes type first and then text.
 */
package com.quavavex.service.tutorstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * ```
 * val type: String,
 * val text: String,
 * ```
 */
public class TutorStatusSnippetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorStatusSnippet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The capacity of 40 is the exact length: 21 for the prefix, 18 for TutorStatusSnippet and 1
     * for the parenthesis.
     */
    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("TutorStatusSnippet").append(')').toString()

    override fun fromJson(reader: JsonReader): TutorStatusSnippet {
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key fails immediately; a missing key is caught only
                // after endObject, and a repeated key keeps its last value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TutorStatusSnippet(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TutorStatusSnippet?) {
        // Writing a null snippet directly throws; callers who need that must wrap the adapter with
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
