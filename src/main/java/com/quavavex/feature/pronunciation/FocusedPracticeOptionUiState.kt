/*
 * Holds one practice option's word, sounds and id, with a no-op click default.
 */
package com.quavavex.feature.pronunciation

data class FocusedPracticeOptionUiState(
    val word: String,
    val sounds: String,
    val uniqueId: String,
    val onClick: () -> Unit = {},
)
