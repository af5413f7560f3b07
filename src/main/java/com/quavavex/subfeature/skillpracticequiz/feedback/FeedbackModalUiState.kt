/*
 * Holds the choice strings and rating-plus-text submit callback for a feedback modal; by default
 * the list is empty and submitting does nothing.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FeedbackModalUiState(
    val options: ImmutableList<String> = persistentListOf(),
    val onSubmitClick: (rating: Int, text: String) -> Unit = { _, _ -> }
)
