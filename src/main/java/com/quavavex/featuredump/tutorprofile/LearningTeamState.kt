/*
 * Holds learning-team state, which by default is not shown, not a member and not a favorite, with
 * no team id and no error.
 */
package com.quavavex.featuredump.tutorprofile

import com.quavavex.common.R as commonR
import com.quavavex.uicomponent.R

data class LearningTeamState(
  val show: Boolean = false,
  val isLearningTeamTutor: Boolean = false,
  val isFavoriteTutor: Boolean = false,
  val learningTeamId: String? = null,
  val error: LearningTeamError? = null,
) {
  /**
   * This and titleRes depend only on isLearningTeamTutor: the remove variant for a member,
   * otherwise the add variant.
   */
  fun iconRes(): Int =
    if (isLearningTeamTutor) {
      R.drawable.ic_learning_team_remove_20dp
    } else {
      R.drawable.ic_learning_team_add_20dp
    }

  fun titleRes(): Int =
    if (isLearningTeamTutor) {
      commonR.string.learning_team_remove_from_team
    } else {
      commonR.string.learning_team_add_to_team
    }
}
