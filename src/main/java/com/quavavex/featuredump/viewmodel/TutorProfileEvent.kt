/*
 * Sealed set of lifecycle and user events that the tutor profile screen passes to
 * TutorProfileViewModel.onEvent, which handles every case in one exhaustive when, so adding a
 * subclass requires a new branch there.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.featuredump.TestimonialListable
import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.Enrollment
import com.quavavex.legacycommon.model.TutorProfile

sealed class TutorProfileEvent {

  object Started: TutorProfileEvent()
  object Stopped: TutorProfileEvent()

  object MessageClicked: TutorProfileEvent()
  data class FavoriteClicked(val isFavorite: Boolean): TutorProfileEvent()
  data class ExpandTestimonial(val testimonialListable: TestimonialListable): TutorProfileEvent()
  data class ExpandCvField(val cvField: TutorProfile.CvField): TutorProfileEvent()
  object MinimizeProfileField: TutorProfileEvent()
  object ReserveButtonClicked: TutorProfileEvent()
  object ScheduleClicked: TutorProfileEvent()
  object PracticeClicked: TutorProfileEvent()
  data class CurriculumClicked(
      val selectedCurriculum: Curriculum,
      val selectedEnrollment: Enrollment?,
      val enrolledCurriculum: Curriculum?
  ): TutorProfileEvent()

  /**
   * When checked is true, the tutor is added to the learning team; when false, learningTeamId is
   * removed, falling back to the id held in the UI state, and nothing happens if both are null.
   */
  data class LearningTeamClicked(
      val checked: Boolean,
      val learningTeamId: String?
  ): TutorProfileEvent()

  object BuyMinutesClicked: TutorProfileEvent()
}
