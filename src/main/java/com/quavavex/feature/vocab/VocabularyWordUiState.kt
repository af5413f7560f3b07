package com.quavavex.feature.vocab

/**
 * A word of a review card, with its part of speech and, when there is one, its recording.
 */
data class VocabularyWordUiState(
    val word: String,
    val partOfSpeech: String? = null,
    val showPronunciation: Boolean = false,
    val audioFileUrl: String? = null,
)
