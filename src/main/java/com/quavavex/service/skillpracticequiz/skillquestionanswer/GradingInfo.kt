package com.quavavex.service.skillpracticequiz.skillquestionanswer

import com.quavavex.service.skillpracticequiz.AnswerType
import com.squareup.moshi.JsonClass

/**
 * How an answer was graded, beyond right or wrong. Read and written by GradingInfoJsonAdapter.
 */
sealed class GradingInfo {
    abstract val type: AnswerType
}

@JsonClass(generateAdapter = true)
data class SpeakAloudEvaluationGradingInfo(
    override val type: AnswerType,
    val details: SpeakAloudEvaluationGradingInfoDetails,
) : GradingInfo()

/**
 * The recording aligned with the expected phrase, sentence by sentence, word by word, sound by
 * sound.
 */
@JsonClass(generateAdapter = true)
data class SpeakAloudEvaluationGradingInfoDetails(
    val alignment: Alignment,
) {
    @JsonClass(generateAdapter = true)
    data class Alignment(
        val recordingId: String,
        val accent: String,
        val sentences: List<SentenceAlignment>,
    )

    @JsonClass(generateAdapter = true)
    data class SentenceAlignment(
        val words: List<WordAlignment>,
    )

    @JsonClass(generateAdapter = true)
    data class WordAlignment(
        val sounds: List<SoundAlignment>,
    )

    /**
     * A sound missing from the recording has no transcribed pronunciation; an extra one has no
     * expected pronunciation.
     */
    @JsonClass(generateAdapter = true)
    data class SoundAlignment(
        val expectedPronunciation: Pronunciation?,
        val transcribedPronunciation: Pronunciation?,
    )

    @JsonClass(generateAdapter = true)
    data class Pronunciation(
        val text: String,
        val ipa: String,
    )
}
