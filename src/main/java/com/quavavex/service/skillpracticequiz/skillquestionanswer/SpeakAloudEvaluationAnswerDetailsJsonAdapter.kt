/*
 * Reads and writes SpeakAloudEvaluationAnswerDetails as a JSON object whose only known key is the
 * required string uniqueId. Reading walks the object's keys once and keeps the last uniqueId it
 * sees. It skips every other key and fails if uniqueId was null or never appeared. Writing emits
 * just that key.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationAnswerDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpeakAloudEvaluationAnswerDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uniqueId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "uniqueId")

    public override fun toString(): String =
        "GeneratedJsonAdapter(SpeakAloudEvaluationAnswerDetails)"

    public override fun fromJson(reader: JsonReader): SpeakAloudEvaluationAnswerDetails {
        var uniqueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a repeated key simply overwrites the
                // earlier value.
                0 -> uniqueId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueId",
                    "uniqueId", reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name and then its
                    // value are both skipped; {"uniqueId":"a","x":[1]} yields uniqueId a.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpeakAloudEvaluationAnswerDetails(
            uniqueId = uniqueId ?: throw Util.missingProperty("uniqueId", "uniqueId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SpeakAloudEvaluationAnswerDetails?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uniqueId")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.endObject()
    }
}
