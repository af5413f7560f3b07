/*
 * Converts Highlightable to and from a JSON object by matching names against a fixed option list
 * and delegating values to nullable Boolean and String adapters. Reading collects fields into
 * locals and builds the object after endObject; writing emits the three names in a fixed order.
 */
package com.quavavex.service.algolia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HighlightableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Highlightable>() {
    /**
     * selectName returns the index in this list, so its order must match the 0, 1, 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlighted", "key",
        "localizedText")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "highlighted")

    /**
     * Shared by key and localizedText, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(Highlightable)"

    override fun fromJson(reader: JsonReader): Highlightable {
        var highlighted: Boolean? = null
        var key: String? = null
        var localizedText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    highlighted = nullableBooleanAdapter.fromJson(reader)

                1 ->
                    key = nullableStringAdapter.fromJson(reader)

                2 ->
                    localizedText = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Names absent from the JSON leave their local null, and a repeated name keeps the last
        // value read.
        return Highlightable(
            highlighted = highlighted,
            key = key,
            localizedText = localizedText,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Highlightable?) {
        if (value_ == null) {
            // A null top-level value is rejected here; wrapping the adapter with nullSafe writes
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlighted")
        nullableBooleanAdapter.toJson(writer, value_.highlighted)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("localizedText")
        nullableStringAdapter.toJson(writer, value_.localizedText)
        writer.endObject()
    }
}
