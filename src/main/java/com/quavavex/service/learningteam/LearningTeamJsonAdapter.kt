/*
 * Converts LearningTeam objects to and from a JSON object with four string fields and the boolean
 * isActive. Every field is required and non-null: fromJson collects values into nullable locals as
 * they appear, in any key order, and checks them only after endObject, throwing for the first one
 * still null in constructor-argument order. toJson always writes all five fields in the order id,
 * tutorId, isActive, personalNotes, studentId.
 */
package com.quavavex.service.learningteam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LearningTeamJsonAdapter(moshi: Moshi) : JsonAdapter<LearningTeam>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "tutorId", "isActive", "personalNotes", "studentId")

    /**
     * This one String adapter handles id, tutorId, personalNotes and studentId alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isActive")

    /**
     * Capacity 34 matches the output exactly: 21 prefix characters, 12 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("LearningTeam").append(')') }

    override fun fromJson(reader: JsonReader): LearningTeam {
        var id: String? = null
        var tutorId: String? = null
        var isActive: Boolean? = null
        var personalNotes: String? = null
        var studentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId",
                            "tutorId", reader)
                }
                2 -> {
                    // A JSON null for isActive is rejected rather than read as false, so the field
                    // never takes a default.
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                            "isActive", reader)
                }
                3 -> {
                    personalNotes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalNotes",
                            "personalNotes", reader)
                }
                4 -> {
                    studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId",
                            "studentId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // A -1 from selectName leaves the unknown name unconsumed, so skipName must
                    // run first; skipValue then discards the whole value, including any nested
                    // object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LearningTeam(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
                isActive = isActive ?: throw Util.missingProperty("isActive", "isActive", reader),
                personalNotes = personalNotes ?: throw Util.missingProperty("personalNotes",
                        "personalNotes", reader),
                studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearningTeam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value_.tutorId)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("personalNotes")
        stringAdapter.toJson(writer, value_.personalNotes)
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.endObject()
    }
}
