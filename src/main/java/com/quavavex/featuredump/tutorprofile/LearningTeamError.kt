/*
 * Models two learning-team errors, each holding string resource ids for a title and a description;
 * being sealed, a when over it can be exhaustive.
 */
package com.quavavex.featuredump.tutorprofile

import androidx.annotation.StringRes

sealed interface LearningTeamError {

  val titleRes: Int
  val descriptionRes: Int

  data class ExceededMaxLearningTeamTutorsError(
    @StringRes override val titleRes: Int,
    @StringRes override val descriptionRes: Int,
  ) : LearningTeamError

  data class NoLessonHistoryError(
    @StringRes override val titleRes: Int,
    @StringRes override val descriptionRes: Int,
  ) : LearningTeamError
}
