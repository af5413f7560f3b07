/*
 * Converts StudentTutorStat objects to and from JSON objects through Moshi, with three string
 * keys, a nullable timestamp and an integer count. Reading walks the object once and routes each
 * recognized key by its index in the options table to the matching delegate adapter. The stat is
 * constructed after the object ends. lastMet may be null or absent, but every other key must
 * appear with a non-null value. Writing emits all five keys in declaration order, including
 * lastMet when it is null.
 */
package com.quavavex.service.studenttutorstat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.Instant

class StudentTutorStatJsonAdapter(moshi: Moshi) : JsonAdapter<StudentTutorStat>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tutorId",
        "studentId",
        "lastMet",
        "numLessonsTogether",
    )

    /**
     * This one adapter handles id, tutorId and studentId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The Moshi instance must be able to supply an adapter for Instant, or creating this adapter
     * fails.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "lastMet")

    /**
     * Requests the primitive int type, so the count is read and written as a plain JSON number.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "numLessonsTogether")

    /**
     * Capacity 38 is the exact length of the text built: 21 + 16 + 1 characters.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StudentTutorStat").append(')')
    }

    override fun fromJson(reader: JsonReader): StudentTutorStat {
        var id: String? = null
        var tutorId: String? = null
        var studentId: String? = null
        var lastMet: Instant? = null
        var numLessonsTogether: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId", "tutorId", reader)
                2 -> studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId", "studentId", reader)
                // There is no null check here, so both a JSON null and a missing key leave lastMet
                // null.
                3 -> lastMet = nullableInstantAdapter.fromJson(reader)
                4 -> numLessonsTogether = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "numLessonsTogether",
                        "numLessonsTogether",
                        reader,
                    )
                -1 -> {
                    // An unrecognized name is not consumed by selectName, so the name and its
                    // value are skipped together and the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id, tutorId, studentId or numLessonsTogether throws here, while lastMet passes
        // through as read.
        return StudentTutorStat(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
            studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
            lastMet = lastMet,
            numLessonsTogether = numLessonsTogether ?: throw Util.missingProperty(
                "numLessonsTogether",
                "numLessonsTogether",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StudentTutorStat?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value_.tutorId)
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("lastMet")
        // The key is written even when lastMet is null, and what follows it is left to the
        // delegate adapter and the writer.
        nullableInstantAdapter.toJson(writer, value_.lastMet)
        writer.name("numLessonsTogether")
        intAdapter.toJson(writer, value_.numLessonsTogether)
        writer.endObject()
    }
}
