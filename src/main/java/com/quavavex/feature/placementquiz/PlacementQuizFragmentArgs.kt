/*
 * Carries the quiz's one required argument, the assessment id, under the key "assessmentId" both
 * when it is written to a Bundle and when it is read back from a SavedStateHandle.
 */
package com.quavavex.feature.placementquiz

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The assessment the placement quiz shows.
 */
public data class PlacementQuizFragmentArgs(
  public val assessmentId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("assessmentId", this.assessmentId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PlacementQuizFragmentArgs {
      // A missing or null id throws IllegalArgumentException, so nothing built from these
      // arguments can start without an id.
      val assessmentId = savedStateHandle.get<String>("assessmentId")
          ?: throw IllegalArgumentException("Required argument \"assessmentId\" is missing and does not have an android:defaultValue")
      return PlacementQuizFragmentArgs(assessmentId)
    }
  }
}
