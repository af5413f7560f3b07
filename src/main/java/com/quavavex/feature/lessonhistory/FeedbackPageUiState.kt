/*
 * Holds a loading flag and the list FeedbackPage renders one section each.
 */
package com.quavavex.feature.lessonhistory

import kotlinx.collections.immutable.ImmutableList

data class FeedbackPageUiState(
    val isLoading: Boolean,
    val feedbackItems: ImmutableList<FeedbackItemUiState>,
)
