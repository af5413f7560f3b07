/*
 * Converts SpeakAloudEvaluationStudentAnswer to and from a JSON object that has two required keys,
 * "answerType" and "details". The loop in fromJson assigns each recognised key into a nullable
 * local and discards other keys with their values. The non-null checks come only after the whole
 * object is consumed. toJson emits the same two keys through the same two adapters, in a fixed
 * order.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationStudentAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationStudentAnswer>() {
    /**
     * The key here is "answerType", unlike "type" in the grading info adapter, even though both
     * hold an AnswerType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("answerType", "details")

    private val answerTypeAdapter: JsonAdapter<AnswerType> =
            moshi.adapter(AnswerType::class.java, emptySet(), "answerType")

    private val speakAloudEvaluationAnswerDetailsAdapter:
            JsonAdapter<SpeakAloudEvaluationAnswerDetails> =
            moshi.adapter(SpeakAloudEvaluationAnswerDetails::class.java, emptySet(), "details")

    public override fun fromJson(reader: JsonReader): SpeakAloudEvaluationStudentAnswer {
        var answerType: AnswerType? = null
        var details: SpeakAloudEvaluationAnswerDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Input key order does not matter, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                // An explicit "answerType": null throws here rather than being reported later as a
                // missing property.
                0 ->
                        answerType = answerTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerType", "answerType", reader)
                1 ->
                        details =
                                speakAloudEvaluationAnswerDetailsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("details", "details", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name consumes any nested structure under
                    // the unknown key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // answerType is checked before details, so an input of {} reports answerType as missing.
        return SpeakAloudEvaluationStudentAnswer(
                answerType = answerType ?: throw Util.missingProperty("answerType", "answerType",
                        reader),
                details = details ?: throw Util.missingProperty("details", "details", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SpeakAloudEvaluationStudentAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whatever order the keys had in the input, the output is always
        // {"answerType":…,"details":…}.
        writer.beginObject()
        writer.name("answerType")
        answerTypeAdapter.toJson(writer, value_.answerType)
        writer.name("details")
        speakAloudEvaluationAnswerDetailsAdapter.toJson(writer, value_.details)
        writer.endObject()
    }

    /**
     * 55 is the exact length: 21 for the prefix, 33 for the type name and 1 for ')'.
     */
    public override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("SpeakAloudEvaluationStudentAnswer").append(')')
        }
}
