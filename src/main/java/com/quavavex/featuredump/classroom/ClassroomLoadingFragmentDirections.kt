/*
 * Builds the NavDirections that the loading screen uses to move on to the lobby, pre-roll video,
 * classroom or English-name screen. Only the English-name action carries an argument, a boolean
 * flag. The others are bare action ids.
 */
package com.quavavex.featuredump.classroom

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

class ClassroomLoadingFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions with the same flag compare equal. The arguments
   * getter builds a new Bundle on each read.
   */
  private data class ActionStartAtEnglishName(
    val isStartDestination: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_start_at_english_name

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isStartDestination", this.isStartDestination)
        return result
      }
  }

  companion object {
    fun actionStartLobby(): NavDirections = ActionOnlyNavDirections(R.id.action_start_lobby)

    fun actionStartPreRollVideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_start_pre_roll_video)

    fun actionStartClassroom(): NavDirections =
        ActionOnlyNavDirections(R.id.action_start_classroom)

    /**
     * With the default, isStartDestination is written as false rather than left out of the Bundle.
     */
    fun actionStartAtEnglishName(isStartDestination: Boolean = false): NavDirections =
        ActionStartAtEnglishName(isStartDestination)
  }
}
