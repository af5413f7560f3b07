/*
 * Reads and writes FieldSpec as a JSON object holding one required groups array. The list adapter
 * is built from a parameterized List<Group> type, so each element goes through Moshi's adapter for
 * Group. Unknown keys are skipped while reading.
 */
package com.quavavex.service.studentprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FieldSpecJsonAdapter(moshi: Moshi) : JsonAdapter<FieldSpec>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groups")

    /**
     * Types.newParameterizedType keeps the Group element type, which a plain List class would lose
     * to erasure.
     */
    private val listOfGroupAdapter: JsonAdapter<List<Group>> =
            moshi.adapter<List<Group>>(Types.newParameterizedType(List::class.java,
            Group::class.java), emptySet(), "groups")

    /**
     * 31 = 21 prefix characters + 9 for FieldSpec + the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FieldSpec").append(')') }

    override fun fromJson(reader: JsonReader): FieldSpec {
        var groups: List<Group>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only null or an absent key fails.
                0 -> groups = listOfGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groups",
            "groups", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported only after endObject has consumed the whole object.
        return FieldSpec(
                groups = groups ?: throw Util.missingProperty("groups", "groups", reader)
        )
    }

    override fun toJson(writer: JsonWriter, `value_`: FieldSpec?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        listOfGroupAdapter.toJson(writer, `value_`.groups)
        writer.endObject()
    }
}
