/*
 * Vocabulary word model that the generic read calls fetch from the quavavex_vocabs collection.
 * Moshi decodes it, with the part of speech given as a lowercase string.
 */
package com.quavavex.service.camblyvocab

import com.quavavex.service.core.GettableModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A word of the vocabulary that lessons teach: its dictionary form and its part of speech.
 */
@JsonClass(generateAdapter = true)
data class QuavavexVocab(
    val id: String,
    val lemma: String,
    val partOfSpeech: PartOfSpeech,
) : GettableModel {
    /**
     * Each constant maps to the lowercase word in its Json name, for example "adverb" to ADVERB; a
     * string outside these nine has no matching constant.
     */
    enum class PartOfSpeech {
        @Json(name = "noun") NOUN,
        @Json(name = "verb") VERB,
        @Json(name = "adjective") ADJECTIVE,
        @Json(name = "adverb") ADVERB,
        @Json(name = "pronoun") PRONOUN,
        @Json(name = "preposition") PREPOSITION,
        @Json(name = "conjunction") CONJUNCTION,
        @Json(name = "determiner") DETERMINER,
        @Json(name = "interjection") INTERJECTION,
    }

    companion object {
        const val COLLECTION_NAME = "quavavex_vocabs"
    }
}
