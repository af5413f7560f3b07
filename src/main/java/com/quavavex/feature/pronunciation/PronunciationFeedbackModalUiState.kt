/*
 * Holds a feedback modal's option list and submit callback, which takes an ordinal and text; both
 * default to empty or no-op.
 */
package com.quavavex.feature.pronunciation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PronunciationFeedbackModalUiState(
    val options: ImmutableList<String> = persistentListOf(),
    val onSubmitClick: (ordinal: Int, text: String) -> Unit = { _, _ -> },
)
