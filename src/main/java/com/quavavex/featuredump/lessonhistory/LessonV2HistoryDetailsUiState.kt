/*
 * Screen state for lesson history details: a loading flag, an optional error message, the tutor
 * name, video state and per-page states.
 */
package com.quavavex.featuredump.lessonhistory

data class LessonV2HistoryDetailsUiState(
    val isLoading: Boolean,
    val errorMessage: String? = null,
    val tutorName: String? = null,
    val lessonVideoUiState: LessonVideoUiState? = null,
    val infoPageUiState: InfoPageUiState? = null,
    val messagesPageUiState: MessagesPageUiState? = null,
    val slidesPageUiState: SlidesPageUiState? = null,
)
