/*
 * Converts a WordAlignment to and from a JSON object that has one required key, "sounds", which
 * holds a list of SoundAlignment values. Both directions delegate the list to an adapter built
 * from the Moshi instance, and fromJson builds WordAlignment only after the object's closing brace
 * is read.
 */
package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationGradingInfoDetails.SoundAlignment
import com.quavavex.service.skillpracticequiz.skillquestionanswer.SpeakAloudEvaluationGradingInfoDetails.WordAlignment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SpeakAloudEvaluationGradingInfoDetails_WordAlignmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<WordAlignment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sounds")

    private val listOfSoundAlignmentAdapter: JsonAdapter<List<SoundAlignment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SoundAlignment::class.java), emptySet(), "sounds")

    public override fun fromJson(reader: JsonReader): WordAlignment {
        var sounds: List<SoundAlignment>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "sounds" and -1 for any other key. A repeated "sounds" key
            // overwrites the earlier list, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once instead of leaving the list unset.
                0 ->
                        sounds = listOfSoundAlignmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sounds", "sounds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An input of {} throws here, but "sounds": [] is accepted as an empty list.
        return WordAlignment(
                sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WordAlignment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sounds")
        listOfSoundAlignmentAdapter.toJson(writer, value_.sounds)
        writer.endObject()
    }

    /**
     * The capacity of 74 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 52 for the type name and 1 for ')'.
     */
    public override fun toString(): String = buildString(74) {
            append("GeneratedJsonAdapter(").append("SpeakAloudEvaluationGradingInfoDetails.WordAlignment").append(')')
        }
}
