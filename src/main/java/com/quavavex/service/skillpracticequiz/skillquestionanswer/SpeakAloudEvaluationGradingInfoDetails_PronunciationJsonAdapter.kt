/*
 * Reads and writes SpeakAloudEvaluationGradingInfoDetails.Pronunciation as a JSON object with two
 * required string keys, text and ipa. Both keys share one string adapter. Reading matches names
 * against the option list, skips unknown keys and refuses null or absent values. Writing emits
 * text and then ipa.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationGradingInfoDetails_PronunciationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationGradingInfoDetails.Pronunciation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "ipa")

    /**
     * The text argument is only the field name given to Moshi at lookup; the same adapter also
     * reads and writes ipa.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "text")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SpeakAloudEvaluationGradingInfoDetails.Pronunciation)"

    public override fun fromJson(reader: JsonReader): SpeakAloudEvaluationGradingInfoDetails.Pronunciation {
        var text: String? = null
        var ipa: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both branches throw on an explicit null, so an object such as
                // {"text":"a","ipa":null} fails here rather than at the missing-property check.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                1 -> ipa = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipa", "ipa",
                    reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpeakAloudEvaluationGradingInfoDetails.Pronunciation(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            ipa = ipa ?: throw Util.missingProperty("ipa", "ipa", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: SpeakAloudEvaluationGradingInfoDetails.Pronunciation?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("ipa")
        stringAdapter.toJson(writer, value_.ipa)
        writer.endObject()
    }
}
