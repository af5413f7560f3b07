/*
 * Converts AiTutorStudentFeedback to and from JSON with Moshi, passing each field to a per-type
 * adapter that is fetched once at construction. Reading matches keys against a precomputed option
 * table and collects values into locals. It then builds the object through the primary
 * constructor, or, if an optional key was absent, through Kotlin's defaults constructor, which it
 * finds by reflection and caches. Writing emits every property under its own key in declaration
 * order.
 */
package com.quavavex.service.tutorstudentfeedback

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class AiTutorStudentFeedbackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiTutorStudentFeedback>() {
    /**
     * The order of keys here fixes the index that selectName returns, so the when branches in
     * fromJson must follow the same order; a key outside this table yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "studentId",
        "createdAt", "lessonId", "tutorId", "status", "tutorNotes", "finalAIFeedback")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val instantAdapter: JsonAdapter<Instant> =
            moshi.adapter(Instant::class.java, emptySet(), "createdAt")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "tutorNotes")

    private val nullableFinalAiFeedbackAdapter: JsonAdapter<FinalAiFeedback?> =
            moshi.adapter(FinalAiFeedback::class.java, emptySet(), "finalAIFeedback")

    /**
     * Reflective defaults constructor, looked up by the first read that needs it and reused after
     * that; concurrent first reads may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<AiTutorStudentFeedback>? =
            null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("AiTutorStudentFeedback").append(')')
        }

    override fun fromJson(reader: JsonReader): AiTutorStudentFeedback {
        var id: String? = null
        var studentId: String? = null
        var createdAt: Instant? = null
        var lessonId: String? = null
        var tutorId: String? = null
        var status: String? = null
        var tutorNotes: String? = null
        var finalAIFeedback: FinalAiFeedback? = null
        // Each set bit means that the parameter at that position still needs its Kotlin default;
        // starting at -1 marks every parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for a required String is rejected at once instead of being left for
                // the missing-key check.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> studentId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("studentId", "studentId", reader)
                2 -> createdAt = this.instantAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("createdAt", "createdAt", reader)
                3 -> lessonId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("lessonId", "lessonId", reader)
                4 -> tutorId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tutorId", "tutorId", reader)
                5 -> status = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                6 -> {
                    tutorNotes = this.nullableStringAdapter.fromJson(reader)
                    // Clearing bit 6 (value 64) records that tutorNotes was present, even as JSON
                    // null, so the parsed value is passed instead of the default.
                    mask0 = mask0 and -65
                }
                7 -> {
                    finalAIFeedback = this.nullableFinalAiFeedbackAdapter.fromJson(reader)
                    // Clears bit 7 (value 128) for finalAIFeedback in the same way.
                    mask0 = mask0 and -129
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both optional keys are seen, -1 with 64 and 128 cleared gives -193, so the plain
        // constructor can take every value; a missing required key throws here.
        if (mask0 == -193) {
            return AiTutorStudentFeedback(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                studentId = studentId ?: throw Util.missingProperty("studentId",
                "studentId", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                lessonId = lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
                tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                tutorNotes = tutorNotes,
                finalAIFeedback = finalAIFeedback
            )
        } else {
            // Otherwise at least one default is needed. The synthetic constructor takes the eight
            // properties, the int mask and a marker argument. For example, with only tutorNotes
            // present, mask0 is -65, bit 7 stays set, and finalAIFeedback falls back to its
            // default.
            val localConstructor: Constructor<AiTutorStudentFeedback> = this.constructorRef ?:
            AiTutorStudentFeedback::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Instant::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, FinalAiFeedback::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot; required properties are still checked
            // before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                lessonId ?: throw Util.missingProperty("lessonId", "lessonId", reader),
                tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                tutorNotes,
                finalAIFeedback, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiTutorStudentFeedback?) {
        // This adapter does not write null itself; a nullSafe wrapper is expected to handle null
        // before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("studentId")
        this.stringAdapter.toJson(writer, value_.studentId)
        writer.name("createdAt")
        this.instantAdapter.toJson(writer, value_.createdAt)
        writer.name("lessonId")
        this.stringAdapter.toJson(writer, value_.lessonId)
        writer.name("tutorId")
        this.stringAdapter.toJson(writer, value_.tutorId)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        // Both optional keys are written even when their values are null; whether a null appears
        // in the output depends on the writer's own null handling.
        writer.name("tutorNotes")
        this.nullableStringAdapter.toJson(writer, value_.tutorNotes)
        writer.name("finalAIFeedback")
        this.nullableFinalAiFeedbackAdapter.toJson(writer, value_.finalAIFeedback)
        writer.endObject()
    }
}
