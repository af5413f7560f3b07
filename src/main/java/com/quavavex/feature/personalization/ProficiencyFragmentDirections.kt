/*
 * Holds one argument-free action, built on demand by its companion.
 */
package com.quavavex.feature.personalization

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The actions the proficiency screen takes.
 */
public class ProficiencyFragmentDirections private constructor() {
  public companion object {
    /**
     * Returns a new ActionOnlyNavDirections on each call.
     */
    public fun actionGoalsAndTopics(): NavDirections = ActionOnlyNavDirections(R.id.action_goals_and_topics)
  }
}
