/*
 * Builds the NavDirections that the classroom lobby uses to open its settings screens and continue
 * to the pre-roll video or the classroom. The English-name action alone carries an argument, the
 * isStartDestination flag. The remaining actions pass only their action id.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

class ClassroomLobbyFragmentDirections private constructor() {
  /**
   * The English-name action appears here with a different action id from the loading screen's. It
   * writes the same "isStartDestination" key, so the destination reads it the same way from either
   * screen.
   */
  private data class ActionGoToEditEnglishName(
    val isStartDestination: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_go_to_edit_english_name

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isStartDestination", this.isStartDestination)
        return result
      }
  }

  companion object {
    /**
     * Callers that omit the flag send false explicitly.
     */
    fun actionGoToEditEnglishName(isStartDestination: Boolean = false): NavDirections =
        ActionGoToEditEnglishName(isStartDestination)

    fun actionGoToEditLessonDuration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_edit_lesson_duration)

    fun actionGoToCorrectionStyles(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_correction_styles)

    fun actionGoToEnrollmentPreference(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_enrollment_preference)

    fun actionGoToPreRollVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_go_to_pre_roll_video)

    fun actionGoToClassroom(): NavDirections = ActionOnlyNavDirections(R.id.action_go_to_classroom)
  }
}
