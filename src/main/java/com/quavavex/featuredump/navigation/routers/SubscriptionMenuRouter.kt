package com.quavavex.featuredump.navigation.routers

/**
 * Where the subscription menu leads: changing the plan, updating the payment method, and support.
 */
data class SubscriptionMenuRouter(
    val onChangeSubscriptionClicked: () -> Unit,
    val onUpdatePaymentInfoClicked: () -> Unit,
    val onContactSupportClicked: () -> Unit,
)
