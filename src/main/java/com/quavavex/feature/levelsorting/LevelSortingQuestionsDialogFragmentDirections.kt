/*
 * Builds the navigation action that carries the student's chosen proficiency level to the level
 * summary. The companion factory wraps the level in a private NavDirections, whose arguments
 * bundle is rebuilt on each read.
 */
package com.quavavex.feature.levelsorting

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The actions the level sorting questions take.
 */
public class LevelSortingQuestionsDialogFragmentDirections private constructor() {
  private data class ActionToLevelSummary(
    public val selectedProficiencyLevel: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_level_summary

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the one LevelSummaryDialogFragmentArgs reads. With any other key, its
        // requireNotNull fails when the summary opens.
        result.putString("selectedProficiencyLevel", this.selectedProficiencyLevel)
        return result
      }
  }

  public companion object {
    public fun actionToLevelSummary(selectedProficiencyLevel: String): NavDirections =
        ActionToLevelSummary(selectedProficiencyLevel)
  }
}
