/*
 * Carries the two subscription-menu navigation actions, each as a no-argument callback.
 */
package com.quavavex.quavavex.navigation.routers

data class SubscriptionMenuRouter(
    val onChangeSubscriptionClicked: () -> Unit,
    val onUpdatePaymentInfoClicked: () -> Unit,
)
