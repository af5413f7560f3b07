/*
 * Converts CreateUserEventRecordBody to and from a JSON object with two required string keys,
 * userId and eventName. fromJson matches names against the options table by index, skips names it
 * does not know, and checks both fields after the object closes. One string adapter serves both
 * fields. toJson writes both keys in the same order.
 */
package com.quavavex.service.usereventrecord

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserEventRecordBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateUserEventRecordBody>() {
    /**
     * Index 0 is userId and 1 is eventName, matching the case numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "eventName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userId")

    /**
     * A capacity of 47 is the exact length of "GeneratedJsonAdapter(CreateUserEventRecordBody)".
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateUserEventRecordBody").append(')')
    }

    public override fun fromJson(reader: JsonReader): CreateUserEventRecordBody {
        var userId: String? = null
        var eventName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                // An explicit null fails at once with unexpectedNull, before the rest of the
                // object is read.
                1 -> eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
                    "eventName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"userId":"u1"}, userId passes, but the missing eventName throws missingProperty
        // here, after endObject.
        return CreateUserEventRecordBody(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            eventName = eventName ?: throw Util.missingProperty("eventName", "eventName", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: CreateUserEventRecordBody?) {
        // Null input is refused; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("eventName")
        stringAdapter.toJson(writer, value_.eventName)
        writer.endObject()
    }
}
