/*
 * Navigation directions out of the delete-account screen; each one wraps only an action id and
 * carries no arguments.
 */
package com.quavavex.featuredump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class DeleteAccountFragmentDirections private constructor() {
  public companion object {
    public fun actionToConfirmDeletion(): NavDirections = ActionOnlyNavDirections(R.id.action_to_confirm_deletion)

    public fun actionToSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_to_support)
  }
}
