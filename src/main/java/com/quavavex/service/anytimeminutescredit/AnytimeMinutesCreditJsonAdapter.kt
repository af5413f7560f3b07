/*
 * Moshi adapter that turns AnytimeMinutesCredit into JSON and back. fromJson reads the object key
 * by key, matches each name against options, and hands the value to the adapter for its type. It
 * builds the data class only after endObject. toJson writes all five fields in a fixed order. id,
 * currentBalance and userId are required; legacy and expireAt may be absent or null.
 */
package com.quavavex.service.anytimeminutescredit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class AnytimeMinutesCreditJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnytimeMinutesCredit>() {
    /**
     * The index of each name here is the branch number in fromJson, so the two must stay in the
     * same order, or values land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "legacy",
        "currentBalance",
        "userId",
        "expireAt",
    )

    /**
     * Used for both id and userId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "legacy")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "currentBalance")

    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "expireAt")

    override fun fromJson(reader: JsonReader): AnytimeMinutesCredit {
        var id: String? = null
        var legacy: Boolean? = null
        var currentBalance: Int? = null
        var userId: String? = null
        var expireAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. If a name appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here with unexpectedNull; a
                    // key that is missing fails later with missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    legacy = nullableBooleanAdapter.fromJson(reader)
                }

                2 -> {
                    currentBalance = intAdapter.fromJson(reader)
                    if (currentBalance == null) {
                        throw Util.unexpectedNull("currentBalance", "currentBalance", reader)
                    }
                }

                3 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }

                4 -> {
                    expireAt = nullableInstantAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","currentBalance":3,"userId":"u"} gives legacy = null and expireAt =
        // null. Leaving out currentBalance throws missingProperty.
        return AnytimeMinutesCredit(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            legacy = legacy,
            currentBalance = currentBalance
                ?: throw Util.missingProperty("currentBalance", "currentBalance", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            expireAt = expireAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnytimeMinutesCredit?) {
        // A plain adapter rejects null; nullSafe() adds null handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("legacy")
        // Null values are still passed to the writer; whether the name appears depends on the
        // writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.legacy)
        writer.name("currentBalance")
        intAdapter.toJson(writer, value_.currentBalance)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("expireAt")
        nullableInstantAdapter.toJson(writer, value_.expireAt)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of "GeneratedJsonAdapter(AnytimeMinutesCredit)": 21 + 20
     * + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AnytimeMinutesCredit").append(')')
    }
}
