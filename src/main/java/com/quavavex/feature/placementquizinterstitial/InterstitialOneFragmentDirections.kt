package com.quavavex.feature.placementquizinterstitial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The actions the first screen before the placement quiz takes.
 */
public class InterstitialOneFragmentDirections private constructor() {
  public companion object {
    public fun actionGoToNext(): NavDirections = ActionOnlyNavDirections(R.id.action_go_to_next)
  }
}
