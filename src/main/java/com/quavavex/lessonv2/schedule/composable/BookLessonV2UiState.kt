/*
 * Booking-screen state as three cases, Loading, Error and Success. They share headline, body,
 * primary button text, button flags and an optional message, so the screen can draw those without
 * checking the case. Only Success carries lesson details, as a private, group or invitation group
 * lesson.
 */
package com.quavavex.lessonv2.schedule.composable

import com.quavavex.domain.lesson.LessonLevelOption
import com.quavavex.uicomponent.StudentRefundPolicyNoteUiState
import java.time.Duration
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList

interface BookLessonV2UiState {
  val headline: String
  val body: String
  val primaryButtonText: String
  val primaryButtonEnabled: Boolean
  val secondaryButtonEnabled: Boolean
  val message: String?

  data class Loading(
    override val headline: String = "",
    override val body: String = "",
    override val primaryButtonText: String = "",
    override val primaryButtonEnabled: Boolean = false,
    override val secondaryButtonEnabled: Boolean = true,
    override var message: String? = null,
  ) : BookLessonV2UiState

  /**
   * Uses the same defaults as Loading; only error must be supplied.
   */
  data class Error(
    override val headline: String = "",
    override val body: String = "",
    override val primaryButtonText: String = "",
    override val primaryButtonEnabled: Boolean = false,
    override val secondaryButtonEnabled: Boolean = true,
    override val message: String? = null,
    val error: String,
  ) : BookLessonV2UiState

  /**
   * Headline and body have no defaults; the primary button defaults to enabled.
   */
  data class Success(
    override val headline: String,
    override val body: String,
    override val primaryButtonText: String = "",
    override val primaryButtonEnabled: Boolean = true,
    override val secondaryButtonEnabled: Boolean = true,
    val studentRefundPolicyNoteUiState: StudentRefundPolicyNoteUiState? = null,
    val lessonDetailsState: LessonDetailsState,
    override val message: String? = null,
  ) : BookLessonV2UiState {
    /**
     * Sealed, so a when over these three cases is exhaustive without an else branch.
     */
    sealed interface LessonDetailsState {
      /**
       * Each durations entry pairs a String with a Duration.
       */
      data class Private(
        val tutorId: String,
        val startAt: Instant,
        val durations: ImmutableList<Pair<String, Duration>>,
        val originDurations: ImmutableList<Duration>,
      ) : LessonDetailsState

      data class Group(
        val title: String,
        val subtitle: String,
        val avatarUrls: ImmutableList<String>,
        val lessonLevel: LessonLevelOption?,
        val openSpots: Int,
        val tutorId: String?,
        val lessonId: String,
      ) : LessonDetailsState

      /**
       * Unlike Group, tutorId is non-null and a studentId is added.
       */
      data class GroupForInvitation(
        val title: String,
        val subtitle: String,
        val avatarUrls: ImmutableList<String>,
        val lessonLevel: LessonLevelOption?,
        val openSpots: Int,
        val studentId: String,
        val lessonId: String,
        val tutorId: String,
      ) : LessonDetailsState
    }
  }
}
