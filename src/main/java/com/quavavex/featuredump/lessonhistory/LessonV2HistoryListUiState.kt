package com.quavavex.featuredump.lessonhistory

/**
 * Null listItems means nothing has loaded yet, while an empty list means the load returned no
 * lessons.
 */
internal data class LessonV2HistoryListUiState(
    val isLoading: Boolean,
    val listItems: List<LessonV2HistoryItemModel>? = null,
    val errorMessage: String? = null, // only for load data error
)
