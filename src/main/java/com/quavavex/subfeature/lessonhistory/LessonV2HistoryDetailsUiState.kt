/*
 * Immutable screen state for one lesson's history details; isLoading and the messages and slides
 * page states must be given, and every other field defaults to null.
 */
package com.quavavex.subfeature.lessonhistory

data class LessonV2HistoryDetailsUiState(
    val isLoading: Boolean,
    val messagesPageUiState: MessagesPageUiState,
    val slidesPageUiState: SlidesPageUiState,
    val message: String? = null,
    val transcriptPageUiState: TranscriptPageUiState? = null,
    val errorMessage: String? = null,
    val tutorName: String? = null,
    val lessonVideoUiState: LessonVideoUiState? = null,
    val infoPageUiState: InfoPageUiState? = null,
)
