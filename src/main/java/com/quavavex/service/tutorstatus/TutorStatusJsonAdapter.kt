/*
 * Converts TutorStatus to and from a JSON object. Each field is read or written by a delegate
 * adapter that is taken from the Moshi instance once, at construction. fromJson reads keys in any
 * order into local nullable variables and skips unknown keys. It builds the object only after the
 * closing brace, and fails if a required key was absent. toJson writes every key in a fixed order,
 * nulls included.
 */
package com.quavavex.service.tutorstatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant
import kotlin.collections.emptySet

/**
 * ```
 * val id: String,
 * val tutorId: String,
 * val isOnline: Boolean,
 * val isBusy: Boolean?,
 * val busyTime: Float?,
 * @Json(name = "onshift")
 * val onShift: Boolean?,
 * val availableForMinutes: Int?,
 * val waitTime: Float?,
 * val snippet: TutorStatusSnippet?,
 * val lastOnline: Instant?,
 * ```
 */
public class TutorStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TutorStatus>() {
    /**
     * The position of each name is the number selectName returns, so reordering this list means
     * renumbering the matching branches in fromJson; onshift is the JSON spelling of onShift.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "tutorId", "isOnline", "isBusy", "busyTime",
            "onshift", "availableForMinutes", "waitTime", "snippet", "lastOnline",
        )

    /**
     * Shared by id and tutorId; the field name passed here is only used by Moshi to label
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the primitive boolean type, so a JSON null for isOnline is rejected instead of being
     * read as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOnline")

    /**
     * The boxed type accepts JSON null; this adapter is shared by isBusy and onShift.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBusy")

    /**
     * Shared by busyTime and waitTime.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "busyTime")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "availableForMinutes")

    private val nullableTutorStatusSnippetAdapter: JsonAdapter<TutorStatusSnippet?> =
        moshi.adapter(TutorStatusSnippet::class.java, emptySet(), "snippet")

    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "lastOnline")

    /**
     * The capacity of 33 is the exact length: 21 characters for the prefix, 11 for TutorStatus and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("TutorStatus").append(')').toString()

    override fun fromJson(reader: JsonReader): TutorStatus {
        reader.beginObject()
        // Locals start as null, so after the loop a null means the key never appeared (or, for an
        // optional field, appeared as null); a repeated key overwrites the earlier value.
        var id: String? = null
        var tutorId: String? = null
        var isOnline: Boolean? = null
        var isBusy: Boolean? = null
        var busyTime: Float? = null
        var onShift: Boolean? = null
        var availableForMinutes: Int? = null
        var waitTime: Float? = null
        var snippet: TutorStatusSnippet? = null
        var lastOnline: Instant? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required field, an explicit JSON null fails at once with unexpectedNull,
                // which is a different error from missingProperty for an absent key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> tutorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tutorId", "tutorId", reader)
                2 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnline", "isOnline", reader)
                // Optional fields keep a JSON null as null, so an absent key and a null value end
                // up the same.
                3 -> isBusy = nullableBooleanAdapter.fromJson(reader)
                4 -> busyTime = nullableFloatAdapter.fromJson(reader)
                5 -> onShift = nullableBooleanAdapter.fromJson(reader)
                6 -> availableForMinutes = nullableIntAdapter.fromJson(reader)
                7 -> waitTime = nullableFloatAdapter.fromJson(reader)
                8 -> snippet = nullableTutorStatusSnippetAdapter.fromJson(reader)
                9 -> lastOnline = nullableInstantAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the reader stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Required keys are checked only here, after endObject; for example,
        // {"id":"a","isOnline":true} gets through the loop and then fails with missingProperty for
        // tutorId.
        return TutorStatus(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tutorId = tutorId ?: throw Util.missingProperty("tutorId", "tutorId", reader),
            isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
            isBusy = isBusy,
            busyTime = busyTime,
            onShift = onShift,
            availableForMinutes = availableForMinutes,
            waitTime = waitTime,
            snippet = snippet,
            lastOnline = lastOnline,
        )
    }

    override fun toJson(writer: JsonWriter, value: TutorStatus?) {
        // A null value cannot be written directly; callers who need that must wrap the adapter
        // with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("tutorId")
        stringAdapter.toJson(writer, value.tutorId)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value.isOnline)
        // Optional fields are passed to the writer even when null; whether a null pair appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("isBusy")
        nullableBooleanAdapter.toJson(writer, value.isBusy)
        writer.name("busyTime")
        nullableFloatAdapter.toJson(writer, value.busyTime)
        writer.name("onshift")
        nullableBooleanAdapter.toJson(writer, value.onShift)
        writer.name("availableForMinutes")
        nullableIntAdapter.toJson(writer, value.availableForMinutes)
        writer.name("waitTime")
        nullableFloatAdapter.toJson(writer, value.waitTime)
        writer.name("snippet")
        nullableTutorStatusSnippetAdapter.toJson(writer, value.snippet)
        writer.name("lastOnline")
        nullableInstantAdapter.toJson(writer, value.lastOnline)
        writer.endObject()
    }
}
