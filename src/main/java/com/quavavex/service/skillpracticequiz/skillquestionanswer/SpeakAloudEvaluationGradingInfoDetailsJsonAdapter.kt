/*
 * Reads and writes SpeakAloudEvaluationGradingInfoDetails as a JSON object holding one required
 * key, alignment, whose nested object goes to the Alignment adapter that the Moshi instance
 * supplies. fromJson scans the keys and hands the alignment value to that adapter. It discards
 * unknown keys and throws when alignment is null or missing. toJson writes the single key and lets
 * the nested adapter write its contents.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationGradingInfoDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationGradingInfoDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alignment")

    /**
     * This adapter is looked up once, when this adapter is built, and both reading and writing
     * delegate the whole nested object to it.
     */
    private val alignmentAdapter: JsonAdapter<SpeakAloudEvaluationGradingInfoDetails.Alignment> =
        moshi.adapter(SpeakAloudEvaluationGradingInfoDetails.Alignment::class.java, setOf(),
        "alignment")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SpeakAloudEvaluationGradingInfoDetails)"

    public override fun fromJson(reader: JsonReader): SpeakAloudEvaluationGradingInfoDetails {
        var alignment: SpeakAloudEvaluationGradingInfoDetails.Alignment? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alignment =
                        alignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alignment",
                    "alignment", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without alignment means the key never appeared, which fails with a
        // missing-property error instead of building a partial object.
        return SpeakAloudEvaluationGradingInfoDetails(
            alignment = alignment ?: throw Util.missingProperty("alignment", "alignment", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SpeakAloudEvaluationGradingInfoDetails?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("alignment")
        alignmentAdapter.toJson(writer, value_.alignment)
        writer.endObject()
    }
}
