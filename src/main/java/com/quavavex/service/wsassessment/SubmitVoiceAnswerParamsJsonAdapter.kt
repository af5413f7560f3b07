/*
 * Reads and writes SubmitVoiceAnswerParams as a JSON object that holds a "type" and a nested
 * "message". fromJson scans the keys in whatever order they come and hands each value to the
 * MessageType or Message adapter from the Moshi instance. Only after endObject does it check that
 * both keys were seen. toJson writes the same two keys, type first. The Message fields are
 * validated by the Message adapter, not here.
 */
package com.quavavex.service.wsassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitVoiceAnswerParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitVoiceAnswerParams>() {
    /**
     * The position in this list is the index that selectName returns, so 0 means "type" and 1
     * means "message".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message")

    private val messageTypeAdapter: JsonAdapter<MessageType> =
        moshi.adapter<MessageType>(
            MessageType::class.java,
            emptySet(),
            "type"
        )

    private val messageAdapter: JsonAdapter<SubmitVoiceAnswerParams.Message> =
        moshi.adapter<SubmitVoiceAnswerParams.Message>(
            SubmitVoiceAnswerParams.Message::class.java,
            emptySet(), "message"
        )

    /**
     * 45 matches the result's length: 21 for the prefix, 23 for the class name and one for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("SubmitVoiceAnswerParams")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubmitVoiceAnswerParams {
        var type: MessageType? = null
        var message: SubmitVoiceAnswerParams.Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    type =
                        messageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader
                        )

                // If "message" appears twice, the second value wins. An explicit null fails
                // immediately rather than at the missing-property check.
                1 ->
                    message =
                        messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubmitVoiceAnswerParams(
            type =
                type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
            message =
                message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubmitVoiceAnswerParams?
    ) {
        // Null is rejected here, so callers that must write null need the nullSafe wrapper named
        // in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        messageTypeAdapter.toJson(writer, value_.type)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
