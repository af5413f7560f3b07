/*
 * Reads and writes CompletionDetails JSON by hand. It has three list properties, and each one is
 * handled by a list adapter built from the supplied Moshi in the constructor. fromJson walks the
 * object's keys, sends each known key to its adapter by index, skips unknown keys, and then
 * requires all three properties to have been seen. toJson writes the three keys in a fixed order
 * and rejects a null value outright.
 */
package com.quavavex.service.skillpracticequiz.skillpracticequiz

import com.quavavex.service.camblypronunciationsound.QuavavexPronunciationSound
import com.quavavex.service.grammarrules.GrammarRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CompletionDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompletionDetails>() {

    /**
     * The order of these names sets the indices that selectName returns: 0 is
     * completedGrammarRules, 1 is pronunciationCompletedPhrases and 2 is soundsNeedingImproving.
     * The when branches in fromJson match on these numbers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("completedGrammarRules", "pronunciationCompletedPhrases",
            "soundsNeedingImproving")

    /**
     * The third argument names the property so that adapter lookup errors can identify it. The
     * empty set means no qualifier annotations apply.
     */
    private val listOfGrammarRuleAdapter: JsonAdapter<List<GrammarRule>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GrammarRule::class.java),
            emptySet(), "completedGrammarRules")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "pronunciationCompletedPhrases")

    private val listOfQuavavexPronunciationSoundAdapter:
            JsonAdapter<List<QuavavexPronunciationSound>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            QuavavexPronunciationSound::class.java), emptySet(), "soundsNeedingImproving")

    /**
     * The capacity of 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for "CompletionDetails" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CompletionDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): CompletionDetails {
        var completedGrammarRules: List<GrammarRule>? = null
        var pronunciationCompletedPhrases: List<String>? = null
        var soundsNeedingImproving: List<QuavavexPronunciationSound>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required list throws a JsonDataException naming the
                // property. If a key repeats, the later value overwrites the earlier one.
                0 -> completedGrammarRules = listOfGrammarRuleAdapter.fromJson(reader)
                    ?: throw
                    Util.unexpectedNull("completedGrammarRules", "completedGrammarRules", reader)
                1 -> pronunciationCompletedPhrases =
                    listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pronunciationCompletedPhrases",
                            "pronunciationCompletedPhrases", reader)
                2 -> soundsNeedingImproving =
                    listOfQuavavexPronunciationSoundAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("soundsNeedingImproving",
                            "soundsNeedingImproving", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling both skipName and skipValue consumes the whole unknown pair, so the
                    // loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local variable null, and the build fails here.
        // For example, {"completedGrammarRules":[],"pronunciationCompletedPhrases":[]} throws for
        // soundsNeedingImproving. Empty lists are accepted.
        return CompletionDetails(
            completedGrammarRules = completedGrammarRules ?: throw
            Util.missingProperty("completedGrammarRules", "completedGrammarRules", reader),
            pronunciationCompletedPhrases = pronunciationCompletedPhrases ?: throw
            Util.missingProperty("pronunciationCompletedPhrases",
                "pronunciationCompletedPhrases", reader),
            soundsNeedingImproving = soundsNeedingImproving ?: throw
            Util.missingProperty("soundsNeedingImproving", "soundsNeedingImproving", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletionDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        // All three keys are always written, in this order, matching what fromJson requires on the
        // way back in.
        writer.name("completedGrammarRules")
        listOfGrammarRuleAdapter.toJson(writer, value_.completedGrammarRules)
        writer.name("pronunciationCompletedPhrases")
        listOfStringAdapter.toJson(writer, value_.pronunciationCompletedPhrases)
        writer.name("soundsNeedingImproving")
        listOfQuavavexPronunciationSoundAdapter.toJson(writer, value_.soundsNeedingImproving)
        writer.endObject()
    }
}
