/*
 * Holds all the values the lesson info page shows: the tutor header, lesson metrics with their
 * titles and explanations, tutor action buttons with icons and callbacks, and optional feedback
 * sections. As a PageUiState, it reports a fixed title and never reports loading.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import java.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Because callbacks are constructor fields, data-class equality also compares lambda references.
 * The action callbacks default to no-ops, and the feedback fields default to null or an empty
 * list.
 */
data class InfoPageUiState(

  val tutorAvatarUrl: String?,
  val tutorName: String,
  val date: String,
  val time: String,
  val onTutorClicked: () -> Unit,
  val lessonId: String,
  val feedbackUiState: FeedbackUiState? = null,

  val durationTitle: String,
  val duration: Duration,

  val uniqueWordsTitle: String,
  val uniqueWords: Int,
  val uniqueWordsExplanation: String,

  val wpmTitleShort: String,
  val wpmTitle: String,
  val wpmExplanation: String,
  val wordsPerMinute: Int,

  val talkRatioTitle: String,
  val talkRatio: Int,
  val talkRatioExplanation: String,

  val isFavorite: Boolean = false,
  val goToProfileTitle: String,
  val goToProfileIcon: Int,
  val saveTutorTitle: String,
  val saveTutorIcon: Int,
  val messageTitle: String,
  val messageIcon: Int,
  val onGoToProfileClicked: () -> Unit = {},
  val onSaveTutorClicked: (Boolean) -> Unit = {},
  val onMessageClicked: () -> Unit = {},
  val onAddToLearningTeamClicked: () -> Unit = {},

  val correctiveFeedbackItems: ImmutableList<CorrectiveFeedbackCardUiState> = persistentListOf(),
  val showUserLessonStats: Boolean = false,
  val aiFeedback: AiTutorStudentFeedback? = null,

  ) : PageUiState {

  override val title: Int
    get() = com.quavavex.common.R.string.info_and_feedback

  // Hard-coded, so the page never shows a loading state from this type.
  override val isLoading: Boolean
    get() = false
}
