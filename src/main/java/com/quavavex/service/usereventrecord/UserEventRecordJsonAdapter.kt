/*
 * Converts UserEventRecord values to and from JSON objects with the keys id, userId, eventName,
 * dismissed and expiresAt, handing each value to an adapter obtained from the supplied Moshi
 * instance. fromJson reads keys in whatever order they arrive into local variables and builds the
 * record only after the object closes, so a required key may appear anywhere. toJson writes the
 * five keys back in a fixed order. Nothing in the adapter changes after construction.
 */
package com.quavavex.service.usereventrecord

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

class UserEventRecordJsonAdapter(moshi: Moshi) : JsonAdapter<UserEventRecord>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order; adding a key means adding both a name and a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "userId",
        "eventName",
        "dismissed",
        "expiresAt",
    )

    /**
     * One adapter serves both id and userId because they share the String type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val userEventNameAdapter: JsonAdapter<UserEventRecord.UserEventName> =
        moshi.adapter(UserEventRecord.UserEventName::class.java, emptySet(), "eventName")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "dismissed")
    private val nullableInstantAdapter: JsonAdapter<Instant?> =
        moshi.adapter(Instant::class.java, emptySet(), "expiresAt")

    override fun toString(): String = "GeneratedJsonAdapter(UserEventRecord)"

    override fun fromJson(reader: JsonReader): UserEventRecord {
        var id: String? = null
        var userId: String? = null
        var eventName: UserEventRecord.UserEventName? = null
        var dismissed: Boolean? = null
        var expiresAt: Instant? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each recognized key overwrites its local, so with a duplicate key the last value
            // wins; a required key present with JSON null throws unexpectedNull at once, while a
            // key that never appears is caught only after the loop.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId",
                    "userId",
                    reader,
                )
                2 -> eventName = userEventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "eventName",
                    "eventName",
                    reader,
                )
                3 -> dismissed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "dismissed",
                    "dismissed",
                    reader,
                )
                // Unlike the four required fields, a JSON null here is accepted, so expiresAt ends
                // up null whether the key is absent or explicitly null.
                4 -> expiresAt = nullableInstantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required values are checked only here, after endObject, so
        // {"id":"a","userId":"b","dismissed":false} is read completely and then fails with
        // missingProperty for eventName.
        reader.endObject()
        return UserEventRecord(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            eventName = eventName ?:
                throw Util.missingProperty("eventName", "eventName", reader),
            dismissed = dismissed ?: throw Util.missingProperty("dismissed", "dismissed", reader),
            expiresAt = expiresAt,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEventRecord?) {
        // A null record is refused rather than written as JSON null; nullSafe() wraps this adapter
        // so that null is handled before reaching here.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("eventName")
        userEventNameAdapter.toJson(writer, value_.eventName)
        writer.name("dismissed")
        booleanAdapter.toJson(writer, value_.dismissed)
        writer.name("expiresAt")
        // expiresAt is written even when null; whether that becomes a JSON null or the name is
        // dropped depends on the writer's serializeNulls setting.
        nullableInstantAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }
}
