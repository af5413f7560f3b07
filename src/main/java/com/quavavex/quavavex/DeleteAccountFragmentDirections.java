/*
 * Offers two argument-free navigation actions from the account deletion screen, one to the
 * deletion confirmation and one to support, each wrapping only an action id.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class DeleteAccountFragmentDirections {
  private DeleteAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToConfirmDeletion() {
    return new ActionOnlyNavDirections(R.id.action_to_confirm_deletion);
  }

  @NonNull
  public static NavDirections actionToSupport() {
    return new ActionOnlyNavDirections(R.id.action_to_support);
  }
}
