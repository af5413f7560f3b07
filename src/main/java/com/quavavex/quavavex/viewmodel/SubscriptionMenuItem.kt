/*
 * These are the fixed subscription menu entries, each a singleton carrying the string resource id
 * used as its label.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.R

sealed class SubscriptionMenuItem {
  abstract val stringId: Int

  object ChangeSubscription : SubscriptionMenuItem() {
    override val stringId: Int = R.string.change_subscription
  }

  object UpdatePaymentInfo : SubscriptionMenuItem() {
    override val stringId: Int = R.string.update_payment_info
  }
}
