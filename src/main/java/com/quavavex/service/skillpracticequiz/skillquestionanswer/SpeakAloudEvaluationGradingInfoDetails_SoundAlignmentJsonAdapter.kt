/*
 * Reads and writes SpeakAloudEvaluationGradingInfoDetails.SoundAlignment as a JSON object with two
 * optional Pronunciation keys, expectedPronunciation and transcribedPronunciation. Unlike the
 * other adapters here, it has no null or missing-key checks, so either property may end up null
 * without any error. Both keys share one nullable Pronunciation adapter, and each nested object is
 * delegated to it whole.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SpeakAloudEvaluationGradingInfoDetails_SoundAlignmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationGradingInfoDetails.SoundAlignment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expectedPronunciation",
        "transcribedPronunciation")

    /**
     * One nullable adapter serves both keys. Its declared nullable type is what lets fromJson
     * store a null result without a check.
     */
    private val nullablePronunciationAdapter:
            JsonAdapter<SpeakAloudEvaluationGradingInfoDetails.Pronunciation?> =
        moshi.adapter(SpeakAloudEvaluationGradingInfoDetails.Pronunciation::class.java, setOf(),
        "expectedPronunciation")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SpeakAloudEvaluationGradingInfoDetails.SoundAlignment)"

    public override fun fromJson(reader: JsonReader):
            SpeakAloudEvaluationGradingInfoDetails.SoundAlignment {
        var expectedPronunciation: SpeakAloudEvaluationGradingInfoDetails.Pronunciation? = null
        var transcribedPronunciation: SpeakAloudEvaluationGradingInfoDetails.Pronunciation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty object {} gives a SoundAlignment whose two properties are both null,
                // since the locals keep their initial null.
                0 -> expectedPronunciation = nullablePronunciationAdapter.fromJson(reader)
                1 -> transcribedPronunciation = nullablePronunciationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpeakAloudEvaluationGradingInfoDetails.SoundAlignment(
            expectedPronunciation = expectedPronunciation,
            transcribedPronunciation = transcribedPronunciation
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SpeakAloudEvaluationGradingInfoDetails.SoundAlignment?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("expectedPronunciation")
        // A null property is passed straight to the adapter rather than skipped, so the key name
        // is always written first.
        nullablePronunciationAdapter.toJson(writer, value_.expectedPronunciation)
        writer.name("transcribedPronunciation")
        nullablePronunciationAdapter.toJson(writer, value_.transcribedPronunciation)
        writer.endObject()
    }
}
