/*
 * Carries the picked proficiency level into the level summary. fromSavedStateHandle rebuilds it
 * from a view model's saved state.
 */
package com.quavavex.feature.levelsorting

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The level the student picked in the level sorting questions.
 */
public data class LevelSummaryDialogFragmentArgs(
  public val selectedProficiencyLevel: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LevelSummaryDialogFragmentArgs =
        LevelSummaryDialogFragmentArgs(
          requireNotNull(savedStateHandle.get<String>("selectedProficiencyLevel")) {
            "Argument \"selectedProficiencyLevel\" is missing"
          },
        )
  }
}
