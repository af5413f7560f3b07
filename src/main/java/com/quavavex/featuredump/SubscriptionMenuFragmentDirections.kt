package com.quavavex.featuredump

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class SubscriptionMenuFragmentDirections private constructor() {
  public companion object {
    public fun actionToChangeSubscription(): NavDirections = ActionOnlyNavDirections(R.id.action_to_change_subscription)

    public fun actionToSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_to_support)

    public fun actionToUpdatePaymentInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_to_update_payment_info)
  }
}
