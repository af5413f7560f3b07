/*
 * Each factory wraps one action id of the graph in ActionOnlyNavDirections, which carries no
 * arguments. The private constructor leaves the companion as the only way in.
 */
package com.quavavex.feature.personalization

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The actions of the personalization_flow graph that take no arguments.
 */
public class PersonalizationFlowDirections private constructor() {
  public companion object {
    /**
     * Each call returns a new directions object for the same id.
     */
    public fun actionGoals(): NavDirections = ActionOnlyNavDirections(R.id.action_goals)

    public fun actionSubGoals(): NavDirections = ActionOnlyNavDirections(R.id.action_sub_goals)

    public fun actionPersonalization(): NavDirections = ActionOnlyNavDirections(R.id.action_personalization)

    public fun actionIeltsUpsell(): NavDirections = ActionOnlyNavDirections(R.id.action_ielts_upsell)
  }
}
