/*
 * Converts LearningTeamNotes to and from a JSON object whose only field is personalNotes, a
 * required non-null string. fromJson ignores any other keys and throws if personalNotes is null or
 * absent. toJson writes exactly that one field and refuses a null object unless the adapter is
 * wrapped with nullSafe.
 */
package com.quavavex.service.learningteam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LearningTeamNotesJsonAdapter(moshi: Moshi) : JsonAdapter<LearningTeamNotes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("personalNotes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "personalNotes")

    /**
     * Capacity 39 equals the output length: 21 prefix characters plus 17 for the class name plus
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LearningTeamNotes").append(')') }

    override fun fromJson(reader: JsonReader): LearningTeamNotes {
        var personalNotes: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, the last value wins; an empty string is accepted, and
                    // only a JSON null is rejected.
                    personalNotes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalNotes",
                            "personalNotes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearningTeamNotes(
                personalNotes = personalNotes ?: throw Util.missingProperty("personalNotes",
                        "personalNotes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearningTeamNotes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personalNotes")
        stringAdapter.toJson(writer, value_.personalNotes)
        writer.endObject()
    }
}
