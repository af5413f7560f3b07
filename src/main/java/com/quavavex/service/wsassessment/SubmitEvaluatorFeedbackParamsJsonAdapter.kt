/*
 * Reads and writes SubmitEvaluatorFeedbackParams as a JSON object with a "type" key and a
 * "message" key. fromJson walks the object once and passes each known key's value to a nested
 * adapter taken from the Moshi instance. It builds the params only after the object is closed.
 * toJson writes both keys in a fixed order through the same two adapters. The inner fields are
 * checked by the Message adapter, so this class only enforces that both keys are present and
 * non-null.
 */
package com.quavavex.service.wsassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitEvaluatorFeedbackParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitEvaluatorFeedbackParams>()
        {
/**
 * The position in this list is the index that selectName returns, so 0 means "type" and 1 means
 * "message" in the when branches below.
 */
private val options: JsonReader.Options = JsonReader.Options.of("type", "message")

private val messageTypeAdapter: JsonAdapter<MessageType> =
        moshi.adapter<MessageType>(MessageType::class.java, emptySet(), "type")

private val messageAdapter: JsonAdapter<SubmitEvaluatorFeedbackParams.Message> =
        moshi.adapter<SubmitEvaluatorFeedbackParams.Message>(SubmitEvaluatorFeedbackParams.Message::class.java,
        emptySet(), "message")

/**
 * 51 is the exact length of the result: 21 characters of prefix, 29 for the class name and one for
 * the closing parenthesis.
 */
override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SubmitEvaluatorFeedbackParams")
        append(')')
        }

        override fun fromJson(reader: JsonReader): SubmitEvaluatorFeedbackParams {
        var type: MessageType? = null
        var message: SubmitEvaluatorFeedbackParams.Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a repeated key overwrites the earlier value.
        0 -> type = messageTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
        reader)
        1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
        "message", reader)
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
        }
        }
        reader.endObject()
        return SubmitEvaluatorFeedbackParams(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
        )
        }

        override fun toJson(writer: JsonWriter, value_: SubmitEvaluatorFeedbackParams?) {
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
