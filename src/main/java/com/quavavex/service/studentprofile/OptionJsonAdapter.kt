/*
 * Converts Option objects to and from JSON objects with the keys "label", "description" and
 * "value", the last mapped to the level property. fromJson collects the fields in whatever order
 * they appear and builds the Option only after the object closes; all three are required and must
 * be non-null. toJson writes the keys back in that same fixed order.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Option>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "description", "value")

    /**
     * One String adapter serves both label and description, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Requests the primitive int type, which matches the non-null level property.
     */
    private val levelAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(Option)")
    }

    override fun fromJson(reader: JsonReader): Option {
        var label: String? = null
        var description: String? = null
        var level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                // Errors name both sides: "level" is the property and "value" is the JSON key.
                2 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"value":2,"label":"A","description":"B"} becomes Option(label="A",
        // description="B", level=2); leaving out "description" throws here.
        return Option(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            level = level ?: throw Util.missingProperty("level", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("value")
        levelAdapter.toJson(writer, value_.level)
        writer.endObject()
    }
}
