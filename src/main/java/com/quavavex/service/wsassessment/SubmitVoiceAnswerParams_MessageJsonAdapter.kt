/*
 * Reads and writes SubmitVoiceAnswerParams.Message, a pair of string ids for a recording and a
 * user question. Both keys are required and non-null. An explicit null throws while its value is
 * read, and a missing key throws once the whole object has been consumed. Keys may arrive in any
 * order and unknown ones are skipped. toJson always writes recordingId and then userQuestionId.
 */
package com.quavavex.service.wsassessment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitVoiceAnswerParams_MessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitVoiceAnswerParams.Message>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("recordingId", "userQuestionId")

    /**
     * This adapter is shared by both fields, even though it was requested under the name
     * recordingId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(), "recordingId"
        )

    /**
     * 53 equals 21 prefix characters plus 31 for SubmitVoiceAnswerParams.Message plus the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("SubmitVoiceAnswerParams.Message")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SubmitVoiceAnswerParams.Message {
        var recordingId: String? = null
        var userQuestionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    recordingId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recordingId",
                            "recordingId",
                            reader
                        )

                1 ->
                    userQuestionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userQuestionId",
                            "userQuestionId",
                            reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"recordingId":"r1"} reads recordingId, leaves userQuestionId null and
        // throws the missing-property error for userQuestionId here.
        return SubmitVoiceAnswerParams.Message(
            recordingId =
                recordingId ?: throw Util.missingProperty(
                    "recordingId",
                    "recordingId",
                    reader
                ),
            userQuestionId =
                userQuestionId ?: throw
                    Util.missingProperty("userQuestionId", "userQuestionId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SubmitVoiceAnswerParams.Message?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written in a fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("recordingId")
        stringAdapter.toJson(writer, value_.recordingId)
        writer.name("userQuestionId")
        stringAdapter.toJson(writer, value_.userQuestionId)
        writer.endObject()
    }
}
