/*
 * Immutable snapshot of the lesson history screen: a loading flag, optional button text, list
 * items, and an error message with a time mark.
 */
package com.quavavex.subfeature.lessonhistory

import kotlin.time.TimeSource
import kotlinx.collections.immutable.ImmutableList

data class LessonV2HistoryListUiState(
    val isLoading: Boolean,
    val lessonReviewPrimaryCtaText: String? = null,
    val listItems: ImmutableList<LessonV2HistoryItemModel>? = null,
    val errorMessage: String? = null,
    val errorMessageEvent: TimeSource.Monotonic.ValueTimeMark? = null,
)
