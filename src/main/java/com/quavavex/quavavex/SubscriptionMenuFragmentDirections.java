/*
 * Builds navigation directions with no arguments for the two actions leaving the subscription
 * menu: changing the subscription and updating payment info.
 */
package com.quavavex.quavavex;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class SubscriptionMenuFragmentDirections {
  private SubscriptionMenuFragmentDirections() {
  }

  public static NavDirections actionToChangeSubscription() {
    return new ActionOnlyNavDirections(R.id.action_to_change_subscription);
  }

  public static NavDirections actionToUpdatePaymentInfo() {
    return new ActionOnlyNavDirections(R.id.action_to_update_payment_info);
  }
}
