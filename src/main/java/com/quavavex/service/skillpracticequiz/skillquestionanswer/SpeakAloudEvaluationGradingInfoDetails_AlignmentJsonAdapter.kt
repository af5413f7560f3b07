/*
 * Reads and writes SpeakAloudEvaluationGradingInfoDetails.Alignment as a JSON object with three
 * required keys: the strings recordingId and accent, and the list sentences. One string adapter
 * serves both string keys. The list adapter hands each element to whatever SentenceAlignment
 * adapter the Moshi instance resolves, so a whole alignment tree is read in one pass. Keys may
 * arrive in any order and unknown keys are skipped, but every known key must be present and
 * non-null. toJson writes the three keys in a fixed order.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationGradingInfoDetails_AlignmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationGradingInfoDetails.Alignment>() {
    /**
     * The indices follow this order, 0 recordingId, 1 accent and 2 sentences, and they must match
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recordingId", "accent",
        "sentences")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "recordingId")

    /**
     * Built from a parameterized List type so that Moshi resolves the element adapter. An empty
     * JSON array gives an empty list, which passes the null checks.
     */
    private val listOfSentenceAlignmentAdapter:
            JsonAdapter<List<SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment::class.java), setOf(), "sentences")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SpeakAloudEvaluationGradingInfoDetails.Alignment)"

    public override fun fromJson(reader: JsonReader): SpeakAloudEvaluationGradingInfoDetails.Alignment {
        var recordingId: String? = null
        var accent: String? = null
        var sentences: List<SpeakAloudEvaluationGradingInfoDetails.SentenceAlignment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recordingId =
                        stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recordingId", "recordingId", reader)
                1 -> accent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accent",
                    "accent", reader)
                2 -> sentences =
                        listOfSentenceAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentences",
                    "sentences", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // For example, {"sentences":[],"accent":"x"} gets this far but then fails on the missing
        // recordingId, which is checked first.
        reader.endObject()
        return SpeakAloudEvaluationGradingInfoDetails.Alignment(
            recordingId = recordingId ?: throw Util.missingProperty("recordingId", "recordingId",
                    reader),
            accent = accent ?: throw Util.missingProperty("accent", "accent", reader),
            sentences = sentences ?: throw Util.missingProperty("sentences", "sentences", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SpeakAloudEvaluationGradingInfoDetails.Alignment?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recordingId")
        stringAdapter.toJson(writer, value_.recordingId)
        writer.name("accent")
        stringAdapter.toJson(writer, value_.accent)
        writer.name("sentences")
        listOfSentenceAlignmentAdapter.toJson(writer, value_.sentences)
        writer.endObject()
    }
}
