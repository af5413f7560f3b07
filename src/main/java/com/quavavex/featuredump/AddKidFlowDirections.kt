/*
 * Builds the navigation action to the add-kid flow. Callers can only use the companion factory,
 * which packs userIsOnboarding, false by default, into the arguments under the key
 * "userIsOnboarding".
 */
package com.quavavex.featuredump

import android.os.Bundle
import androidx.navigation.NavDirections

public class AddKidFlowDirections private constructor() {
  private data class ActionGlobalToAddKidFlow(
    public val userIsOnboarding: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_to_add_kid_flow

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("userIsOnboarding", this.userIsOnboarding)
        return result
      }
  }

  public companion object {
    public fun actionGlobalToAddKidFlow(userIsOnboarding: Boolean = false): NavDirections =
        ActionGlobalToAddKidFlow(userIsOnboarding)
  }
}
