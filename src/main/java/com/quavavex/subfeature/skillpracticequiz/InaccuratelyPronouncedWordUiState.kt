/*
 * Bundles a word, its sounds, span start and end indices and a click callback.
 */
package com.quavavex.subfeature.skillpracticequiz

data class InaccuratelyPronouncedWordUiState(
    val sounds: String,
    val word: String,
    val spanStartIndex: Int,
    val spanEndIndex: Int,
    val onClick: () -> Unit
)
