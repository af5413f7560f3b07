/*
 * Supplies the argument-free navigation action from the home screen to completed learning targets;
 * the class itself cannot be instantiated.
 */
package com.quavavex.feature.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class HomeV2FragmentDirections private constructor() {
  companion object {
    public fun actionHomeV2ToCompletedLearningTargets(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeV2_to_completedLearningTargets)
  }
}
