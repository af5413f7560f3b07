/*
 * Carries the schedule path the page opens; toBundle writes it under schedulePath, and
 * fromSavedStateHandle reads that same key back.
 */
package com.quavavex.feature.freefirstlessons

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * FreeFirstLessonsFragmentArgs
 */
data class FreeFirstLessonsFragmentArgs(
  val schedulePath: String
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("schedulePath", this.schedulePath)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FreeFirstLessonsFragmentArgs {
      val __schedulePath : String? = savedStateHandle["schedulePath"]
      // An absent or null path throws because it has no default; the view model reads it while
      // being constructed, so creation fails.
      if (__schedulePath == null) {
        throw IllegalArgumentException("Required argument \"schedulePath\" is missing and does not have an android:defaultValue")
      }
      return FreeFirstLessonsFragmentArgs(__schedulePath)
    }
  }
}
