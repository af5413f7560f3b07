/*
 * Converts StudentTutorInterestEvent objects to and from JSON objects with the keys studentId,
 * tutorId and eventType, using Moshi. Reading matches each key against a fixed options table and
 * hands the value to a per-type adapter. The event is built after the object closes, so all three
 * values must have appeared by then. Writing emits the same three keys in a fixed order through
 * the same delegate adapters.
 */
package com.quavavex.service.studenttutorinterestevent

import com.quavavex.service.studenttutorinterestevent.StudentTutorInterestEvent.StudentTutorInterestEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StudentTutorInterestEventJsonAdapter(moshi: Moshi) : JsonAdapter<StudentTutorInterestEvent>() {

    /**
     * selectName returns 0, 1 or 2 for these names in this order, and the when branches below
     * depend on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("studentId", "tutorId", "eventType")

    /**
     * One adapter serves both string fields; the trailing name labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "studentId")

    private val studentTutorInterestEventTypeAdapter: JsonAdapter<StudentTutorInterestEventType> =
        moshi.adapter(StudentTutorInterestEventType::class.java, emptySet(), "eventType")

    /**
     * Capacity 47 is the exact length of the text built: 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("StudentTutorInterestEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): StudentTutorInterestEvent {
        var studentId: String? = null
        var tutorId: String? = null
        var eventType: StudentTutorInterestEventType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any key
            // throws a JsonDataException naming the field.
            when (reader.selectName(options)) {
                0 -> studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("studentId", "studentId", reader)
                1 -> tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId", "tutorId", reader)
                2 -> eventType = studentTutorInterestEventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "eventType", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the input throws here, after the whole object has been consumed.
        return StudentTutorInterestEvent(
            studentId = studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
            tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
            eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StudentTutorInterestEvent?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value_.tutorId)
        writer.name("eventType")
        studentTutorInterestEventTypeAdapter.toJson(writer, value_.eventType)
        writer.endObject()
    }
}
