/*
 * Routes subscription-menu actions through the NavController of whichever MainActivity is assigned
 * to activity. Changing the plan branches first: when checkoutInterceptor reports isChinaUser, the
 * change-plan URI from checkoutUrlProvider goes to the interceptor and no navigation happens;
 * otherwise a generated direction is used. navController is read through activity on every call,
 * so each navigation is skipped while activity is null.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.domain.subscription.CheckoutInterceptor
import com.quavavex.domain.subscription.CheckoutUrlProvider
import com.quavavex.featuredump.MainActivity
import com.quavavex.featuredump.SubscriptionMenuFragmentDirections
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionMenuNavigator
@Inject
constructor(
    private val checkoutInterceptor: CheckoutInterceptor,
    private val checkoutUrlProvider: CheckoutUrlProvider,
) : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun goToChangeSubscription() {
        if (checkoutInterceptor.isChinaUser()) {
            // For China users, intercept and process the URL
            val url = checkoutUrlProvider.changePlanUri()
            // This branch never touches navController, so it still runs when no activity is
            // attached.
            checkoutInterceptor.process(url)
        } else {
            // For other users, navigate normally to the Fragment
            navController?.safeNavigate(SubscriptionMenuFragmentDirections.actionToChangeSubscription())
        }
    }

    fun goToUpdatePaymentInfo() {
        navController?.safeNavigate(SubscriptionMenuFragmentDirections.actionToUpdatePaymentInfo())
    }

    fun goToSupport() {
        navController?.safeNavigate(SubscriptionMenuFragmentDirections.actionToSupport())
    }
}
