/*
 * Builds the navigation action from the tutor videos screen to the tutor profile flow. The action
 * carries the tutor as a JSON string and a favorite flag.
 */
package com.quavavex.featuredump.kids

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quavavex.featuredump.R

public class TutorVideosFragmentDirections private constructor() {
  private data class ActionToTutorProfileFlow(
    public val tutorJson: String,
    public val isFavorite: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_tutor_profile_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These bundle keys must match the argument names the destination reads.
        result.putBoolean("isFavorite", this.isFavorite)
        result.putString("tutorJson", this.tutorJson)
        return result
      }
  }

  public companion object {
    /**
     * isFavorite defaults to false when the caller omits it.
     */
    public fun actionToTutorProfileFlow(tutorJson: String, isFavorite: Boolean = false):
        NavDirections = ActionToTutorProfileFlow(tutorJson, isFavorite)
  }
}
