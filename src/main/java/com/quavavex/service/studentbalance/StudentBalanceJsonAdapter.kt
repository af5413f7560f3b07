/*
 * Converts StudentBalance to and from a JSON object. The constructor gets one delegate adapter for
 * each value type from the supplied Moshi, and fromJson and toJson pass each of the twelve
 * properties through them. When reading, keys may come in any order and unknown keys are skipped.
 * The object is built only after the closing brace, so a missing or null required field fails with
 * that property's name.
 */
package com.quavavex.service.studentbalance

import com.quavavex.service.studentbalance.StudentBalance.RefreshInterval
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.Instant

class StudentBalanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StudentBalance>() {
    /**
     * The order of these names sets the indices that selectName returns: index 0 is id and 11 is
     * isSnoozed. The when branches in fromJson rely on this order, so inserting a name shifts
     * every later branch.
     */
    private val options: Options = Options.of("id",
            "studentId",
            "startTime",
            "endTime",
            "refreshInterval",
            "planMinutes",
            "planMinutesAvailableInWeek",
            "anytimeMinutesAvailable",
            "availableLessonLengths",
            "weekEndTime",
            "snoozeEndTime",
            "isSnoozed")

    /**
     * id and studentId share this adapter. The trailing property name is just the first field that
     * uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Moshi has no built-in Instant adapter, so the supplied Moshi must have one registered.
     * Otherwise this lookup throws while the adapter is being constructed.
     */
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
            emptySet(), "startTime")

    private val refreshIntervalAdapter: JsonAdapter<RefreshInterval> =
        moshi.adapter(RefreshInterval::class.java, emptySet(), "refreshInterval")

    /**
     * Int::class.java is the primitive int type. This adapter serves planMinutes,
     * planMinutesAvailableInWeek and anytimeMinutesAvailable.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "planMinutes")

    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "availableLessonLengths")

    /**
     * Looked up the same way as instantAdapter. The two nullable fields it serves differ only in
     * that fromJson keeps a null result instead of throwing.
     */
    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "weekEndTime")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSnoozed")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StudentBalance").append(')')
    }

    /**
     * Each local starts as null, meaning its key has not been seen yet. A repeated key overwrites
     * the earlier value, so planMinutes given as 5 and then 9 yields 9.
     */
    override fun fromJson(reader: JsonReader): StudentBalance {
        reader.beginObject()
        var id: String? = null
        var studentId: String? = null
        var startTime: Instant? = null
        var endTime: Instant? = null
        var refreshInterval: RefreshInterval? = null
        var planMinutes: Int? = null
        var planMinutesAvailableInWeek: Int? = null
        var anytimeMinutesAvailable: Int? = null
        var availableLessonLengths: List<Int>? = null
        var weekEndTime: Instant? = null
        var snoozeEndTime: Instant? = null
        var isSnoozed: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 for any name not
            // listed there.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here with unexpectedNull, before the
                // remaining keys are read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> studentId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("studentId",
                        "studentId", reader)
                2 -> startTime = instantAdapter.fromJson(reader) ?: throw unexpectedNull("startTime",
                        "startTime", reader)
                3 -> endTime = instantAdapter.fromJson(reader) ?: throw unexpectedNull("endTime",
                        "endTime", reader)
                4 -> refreshInterval = refreshIntervalAdapter.fromJson(reader) ?:
                    throw unexpectedNull("refreshInterval", "refreshInterval", reader)
                5 -> planMinutes = intAdapter.fromJson(reader) ?: throw unexpectedNull("planMinutes",
                        "planMinutes", reader)
                6 -> planMinutesAvailableInWeek = intAdapter.fromJson(reader) ?:
                    throw unexpectedNull("planMinutesAvailableInWeek", "planMinutesAvailableInWeek",
                        reader)
                7 -> anytimeMinutesAvailable = intAdapter.fromJson(reader) ?:
                    throw unexpectedNull("anytimeMinutesAvailable", "anytimeMinutesAvailable", reader)
                8 -> availableLessonLengths = listOfIntAdapter.fromJson(reader) ?:
                    throw unexpectedNull("availableLessonLengths", "availableLessonLengths", reader)
                // weekEndTime and snoozeEndTime keep a null result, and they stay null if their
                // key never appears.
                9 -> weekEndTime = nullableInstantAdapter.fromJson(reader)
                10 -> snoozeEndTime = nullableInstantAdapter.fromJson(reader)
                11 -> isSnoozed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isSnoozed",
                        "isSnoozed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave its value unread
                    // and break the next selectName call.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object. The
        // required-field checks come only after this point, because keys may arrive in any order.
        reader.endObject()
        // Any required local that is still null here means its key was absent, which is reported
        // with missingProperty. An explicit null was already rejected inside the loop.
        return StudentBalance(
                id = id ?: throw missingProperty("id", "id", reader),
                studentId = studentId ?: throw missingProperty("studentId", "studentId", reader),
                startTime = startTime ?: throw missingProperty("startTime", "startTime", reader),
                endTime = endTime ?: throw missingProperty("endTime", "endTime", reader),
                refreshInterval = refreshInterval ?: throw missingProperty("refreshInterval",
                        "refreshInterval", reader),
                planMinutes = planMinutes ?: throw missingProperty("planMinutes", "planMinutes",
                        reader),
                planMinutesAvailableInWeek = planMinutesAvailableInWeek ?:
                        throw missingProperty("planMinutesAvailableInWeek",
                    "planMinutesAvailableInWeek", reader),
                anytimeMinutesAvailable = anytimeMinutesAvailable ?:
                        throw missingProperty("anytimeMinutesAvailable", "anytimeMinutesAvailable", reader),
                availableLessonLengths = availableLessonLengths ?:
                        throw missingProperty("availableLessonLengths", "availableLessonLengths", reader),
                weekEndTime = weekEndTime,
                snoozeEndTime = snoozeEndTime,
                isSnoozed = isSnoozed ?: throw missingProperty("isSnoozed", "isSnoozed", reader)
                )
    }

    /**
     * Writes all twelve names in the order listed in options, each through the adapter that
     * matches its type.
     */
    override fun toJson(writer: JsonWriter, value: StudentBalance?) {
        if (value == null) {
            // A null StudentBalance cannot be written; callers that need to write null must call
            // nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("studentId")
        stringAdapter.toJson(writer, value.studentId)
        writer.name("startTime")
        instantAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        instantAdapter.toJson(writer, value.endTime)
        writer.name("refreshInterval")
        refreshIntervalAdapter.toJson(writer, value.refreshInterval)
        writer.name("planMinutes")
        intAdapter.toJson(writer, value.planMinutes)
        writer.name("planMinutesAvailableInWeek")
        intAdapter.toJson(writer, value.planMinutesAvailableInWeek)
        writer.name("anytimeMinutesAvailable")
        intAdapter.toJson(writer, value.anytimeMinutesAvailable)
        writer.name("availableLessonLengths")
        listOfIntAdapter.toJson(writer, value.availableLessonLengths)
        writer.name("weekEndTime")
        // weekEndTime and snoozeEndTime may be null here. How that null is written depends on
        // nullableInstantAdapter and on the writer's null settings.
        nullableInstantAdapter.toJson(writer, value.weekEndTime)
        writer.name("snoozeEndTime")
        nullableInstantAdapter.toJson(writer, value.snoozeEndTime)
        writer.name("isSnoozed")
        booleanAdapter.toJson(writer, value.isSnoozed)
        writer.endObject()
    }
}
