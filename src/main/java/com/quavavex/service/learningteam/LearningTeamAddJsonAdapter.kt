/*
 * Converts LearningTeamAdd objects to and from a JSON object with the two string fields studentId
 * and tutorId. fromJson reads keys in any order into nullable locals and builds the object only
 * after the closing brace, so a missing or null field raises an error instead of yielding a
 * partial result. toJson writes both fields in a fixed order.
 */
package com.quavavex.service.learningteam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LearningTeamAddJsonAdapter(moshi: Moshi) : JsonAdapter<LearningTeamAdd>() {
    private val options: JsonReader.Options = JsonReader.Options.of("studentId", "tutorId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "studentId")

    /**
     * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 of the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("LearningTeamAdd").append(')') }

    override fun fromJson(reader: JsonReader): LearningTeamAdd {
        var studentId: String? = null
        var tutorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option's index, so 0 is studentId and 1 is tutorId;
            // a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
                            "studentId", reader)
                }
                1 -> {
                    tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
                            "tutorId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearningTeamAdd(
                studentId = studentId ?: throw Util.missingProperty("studentId", "studentId",
                        reader),
                tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearningTeamAdd?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value_.tutorId)
        writer.endObject()
    }
}
