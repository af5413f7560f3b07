/*
 * Converts a StudentLearningTarget to and from a JSON object with ten known keys, using child
 * adapters fetched from the Moshi instance at construction. Reading stores each field in a local
 * and skips unknown keys. A required field that is explicitly null is rejected at once; one that
 * is missing is rejected only after the object closes. A bit mask records which of the four
 * defaulted fields appeared. When all four did, the constructor is called directly; otherwise a
 * cached reflective default-argument constructor supplies the missing ones. Writing names every
 * field in a fixed order.
 */
package com.quavavex.service.studentlearningtargets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.Instant

class StudentLearningTargetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StudentLearningTarget>() {
    /**
     * The key order fixes the indexes that selectName returns, and the when branches in fromJson
     * depend on them, so moving or inserting a key breaks the matching.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "studentId",
        "lessonId",
        "learningTargets",
        "completedTargets",
        "version",
        "createdAt",
        "accepted",
        "acceptedAt",
        "aiGeneratedAt",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lessonId",
    )

    private val listOfLearningTargetAdapter: JsonAdapter<List<StudentLearningTarget.LearningTarget>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            StudentLearningTarget.LearningTarget::class.java,
        ),
        emptySet(),
        "learningTargets",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "version",
    )

    /**
     * One Instant adapter serves createdAt, acceptedAt and aiGeneratedAt; construction fails if
     * the Moshi instance cannot supply an adapter for Instant.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> = moshi.adapter(
        Instant::class.java,
        emptySet(),
        "createdAt",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "accepted",
    )

    @Volatile
    private var constructorRef: Constructor<StudentLearningTarget>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("StudentLearningTarget")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StudentLearningTarget? {
        var id: String? = null
        var studentId: String? = null
        var lessonId: String? = null
        var learningTargets: List<StudentLearningTarget.LearningTarget>? = null
        var completedTargets: List<StudentLearningTarget.LearningTarget>? = null
        var version: Int? = null
        var createdAt: Instant? = null
        var accepted: Boolean? = null
        var acceptedAt: Instant? = null
        var aiGeneratedAt: Instant? = null
        // Starts with all bits set; reading a defaulted field clears its bit: 0x10
        // completedTargets, 0x80 accepted, 0x100 acceptedAt, 0x200 aiGeneratedAt, which match
        // constructor parameter positions 4, 7, 8 and 9.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a required field throws here, while an absent key
                    // is caught only after endObject.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    studentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "studentId",
                        "studentId",
                        reader,
                    )
                }

                2 -> {
                    // lessonId and createdAt accept null and clear no mask bit.
                    lessonId = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    learningTargets = listOfLearningTargetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "learningTargets",
                            "learningTargets",
                            reader,
                        )
                }

                4 -> {
                    completedTargets = listOfLearningTargetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "completedTargets",
                            "completedTargets",
                            reader,
                        )
                    // The bit is cleared only after a non-null list is stored, which is why
                    // completedTargets!! in the direct constructor call cannot fail.
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "version",
                        "version",
                        reader,
                    )
                }

                6 -> {
                    createdAt = nullableInstantAdapter.fromJson(reader)
                }

                7 -> {
                    accepted = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as read while an absent key leaves the bit set for the default.
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    acceptedAt = nullableInstantAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    aiGeneratedAt = nullableInstantAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc6f is -1 with bits 4, 7, 8 and 9 cleared, meaning all four defaulted fields were
        // present; a body missing only accepted leaves 0x80 set, giving 0xfffffcef, which takes
        // the reflective branch.
        if (mask0 == 0xfffffc6f.toInt()) {
            return StudentLearningTarget(
                id = id ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
                studentId = studentId ?: throw Util.missingProperty(
                    "studentId",
                    "studentId",
                    reader,
                ),
                lessonId = lessonId,
                learningTargets = learningTargets ?: throw Util.missingProperty(
                    "learningTargets",
                    "learningTargets",
                    reader,
                ),
                completedTargets = completedTargets!!,
                version = version ?: throw Util.missingProperty("version", "version", reader),
                createdAt = createdAt,
                accepted = accepted,
                acceptedAt = acceptedAt,
                aiGeneratedAt = aiGeneratedAt,

                )
        } else {
            // The parameter list is the ten fields followed by the int mask and marker of Kotlin's
            // default-argument constructor; getDeclaredConstructor throws if
            // StudentLearningTarget's constructor does not match it.
            val localConstructor: Constructor<StudentLearningTarget> = this.constructorRef ?: StudentLearningTarget::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Instant::class.java,
                Boolean::class.javaObjectType,
                Instant::class.java,
                Instant::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // A bit still set in the mask makes the constructor use that parameter's declared
            // default, so absent defaulted fields get defaults while present ones, even null, are
            // used as read; required fields are checked for absence before the call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                studentId ?: throw Util.missingProperty("studentId", "studentId", reader),
                lessonId,
                learningTargets ?: throw Util.missingProperty("learningTargets", "learningTargets", reader),
                completedTargets,
                version ?: throw Util.missingProperty("version", "version", reader),
                createdAt,
                accepted,
                acceptedAt,
                aiGeneratedAt,
                mask0,
                /*DefaultConstructorMarker=*/null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: StudentLearningTarget?,
    ) {
        // Nullable values need a nullSafe() wrapper; this adapter refuses null outright.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in options order; null-valued fields are passed to the writer's null
        // handling rather than skipped here.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("studentId")
        stringAdapter.toJson(writer, value_.studentId)
        writer.name("lessonId")
        nullableStringAdapter.toJson(writer, value_.lessonId)
        writer.name("learningTargets")
        listOfLearningTargetAdapter.toJson(writer, value_.learningTargets)
        writer.name("completedTargets")
        listOfLearningTargetAdapter.toJson(writer, value_.completedTargets)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("createdAt")
        nullableInstantAdapter.toJson(writer, value_.createdAt)
        writer.name("accepted")
        nullableBooleanAdapter.toJson(writer, value_.accepted)
        writer.name("acceptedAt")
        nullableInstantAdapter.toJson(writer, value_.acceptedAt)
        writer.name("aiGeneratedAt")
        nullableInstantAdapter.toJson(writer, value_.aiGeneratedAt)
        writer.endObject()
    }
}
