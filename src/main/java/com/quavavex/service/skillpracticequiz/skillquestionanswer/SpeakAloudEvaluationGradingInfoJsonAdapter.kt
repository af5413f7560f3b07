/*
 * Converts SpeakAloudEvaluationGradingInfo to and from a JSON object with two required keys,
 * "type" and "details", and hands each value to an adapter obtained from the Moshi instance.
 * fromJson accepts the keys in any order and skips unknown ones. It constructs the result only
 * after endObject, so a missing or null value fails with an error that names the key. toJson
 * writes "type" before "details".
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationGradingInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationGradingInfo>() {
    /**
     * The option indexes, 0 for "type" and 1 for "details", are the numbers that the when branches
     * in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "details")

    private val answerTypeAdapter: JsonAdapter<AnswerType> =
            moshi.adapter(AnswerType::class.java, emptySet(), "type")

    private val speakAloudEvaluationGradingInfoDetailsAdapter:
            JsonAdapter<SpeakAloudEvaluationGradingInfoDetails> =
            moshi.adapter(SpeakAloudEvaluationGradingInfoDetails::class.java, emptySet(), "details")

    public override fun fromJson(reader: JsonReader): SpeakAloudEvaluationGradingInfo {
        var type: AnswerType? = null
        var details: SpeakAloudEvaluationGradingInfoDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 ->
                        type = answerTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                1 ->
                        details =
                                speakAloudEvaluationGradingInfoDetailsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("details", "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue drops the unknown key together with its whole
                    // value, nested objects and arrays included. This keeps the reader positioned
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in the order written, so when both keys are absent, the error
        // names "type".
        return SpeakAloudEvaluationGradingInfo(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SpeakAloudEvaluationGradingInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        answerTypeAdapter.toJson(writer, value_.type)
        writer.name("details")
        speakAloudEvaluationGradingInfoDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    /**
     * The capacity of 53 equals 21 for the prefix, plus 31 for the type name, plus 1 for ')'.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("SpeakAloudEvaluationGradingInfo").append(')')
        }
}
