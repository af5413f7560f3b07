/*
 * Converts Group objects to and from JSON objects with the keys "label" and "options". fromJson
 * walks the object once, matching each name against the options table and handing each value to a
 * String adapter or a List<Option> adapter, both taken from the Moshi instance at construction.
 * toJson writes both keys back in a fixed order, and whether a null label keeps its name depends
 * on the writer's serializeNulls setting.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Group>() {
    /**
     * The order here sets the branch numbers in fromJson: "label" is 0 and "options" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val listOfOptionAdapter: JsonAdapter<List<Option>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Option::class.java), emptySet(), "options")

    /**
     * The capacity of 27 is exactly the length of the text appended below.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(Group)")
    }

    override fun fromJson(reader: JsonReader): Group {
        var label: String? = null
        var options_: List<Option>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; "label" may be absent or null and then
            // stays null, but a null "options" throws at once.
            when (reader.selectName(this.options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> options_ = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "options",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Group(
            label = label,
            options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
