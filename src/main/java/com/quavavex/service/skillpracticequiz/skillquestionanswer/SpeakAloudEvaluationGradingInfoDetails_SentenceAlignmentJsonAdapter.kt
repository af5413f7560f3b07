/*
 * Reads and writes SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment as a JSON object whose
 * one required key, words, holds a list. Each list element is handled by the WordAlignment adapter
 * that the Moshi instance resolves for the parameterized List type. This adapter therefore only
 * frames the object and checks that words exists. Unknown keys are skipped on read, and toJson
 * writes words as the only key.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class
        SpeakAloudEvaluationGradingInfoDetails_SentenceAlignmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("words")

    // Asking for a List of WordAlignment type lets Moshi supply a collection adapter that
    // delegates each element in turn.
    private val listOfWordAlignmentAdapter:
            JsonAdapter<List<SpeakAloudEvaluationGradingInfoDetails.WordAlignment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        SpeakAloudEvaluationGradingInfoDetails.WordAlignment::class.java), setOf(), "words")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment)"

    public override fun fromJson(reader: JsonReader):
            SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment {
        var words: List<SpeakAloudEvaluationGradingInfoDetails.WordAlignment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null words value throws, but an empty array is accepted and becomes an empty
                // list.
                0 -> words =
                        listOfWordAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("words",
                    "words", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment(
            words = words ?: throw Util.missingProperty("words", "words", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("words")
        listOfWordAlignmentAdapter.toJson(writer, value_.words)
        writer.endObject()
    }
}
