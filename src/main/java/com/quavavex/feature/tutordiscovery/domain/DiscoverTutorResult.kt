package com.quavavex.feature.tutordiscovery.domain

import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutorprofile.TutorProfile

/**
 * Domain model for a single tutor in the discover tutor list.
 *
 * This model wraps tutor data and computed availability/favorite status for display in the list.
 *
 * @property tutor The tutor model
 * @property tutorProfile Profile data of the tutor
 * @property isAvailable Whether this specific tutor has available time slots
 * @property isFavorite Whether this tutor is in the current user's favorites list
 */
data class DiscoverTutorResult(
  val tutor: Tutor,
  val tutorProfile: TutorProfile,
  val isAvailable: Boolean,
  val isFavorite: Boolean,
  val snippet: String?,
  val hasAnyAvailability: Boolean? = null,
  val superTutor: Boolean? = null,
)
