/*
 * Sends the user to checkout in one of two ways. When the interceptor flags the user, it builds a
 * checkout URI and hands it to the interceptor. Otherwise it navigates the in-app graph to the
 * checkout action supplied by the deep-link manager. The interceptor branch works without a screen
 * host. The in-app branch and exit go through navController, which is read from activity on every
 * access, so they do nothing until activity is set.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController

import com.quavavex.domain.subscription.CheckoutInterceptor
import com.quavavex.domain.subscription.CheckoutUrlProvider
import com.quavavex.feature.checkout.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import com.quavavex.navigationimpl.deeplinkmanagers.CheckoutDeepLinkManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckoutNavigator @Inject constructor(
    private val deepLinkManager: CheckoutDeepLinkManager,
    private val checkoutInterceptor: CheckoutInterceptor,
    private val checkoutUrlProvider: CheckoutUrlProvider,
) : MainFlowNavigator {

    /**
     * Set from outside the class; while it is null, every navController call below is skipped.
     */
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    /**
     * China users are sent to the external checkout URL; everyone else goes to the in-app checkout flow.
     */
    fun goToCheckout(
        path: String,
        promoCode: String? = null,
        isPaidTrialExp: Boolean = false,
    ) {
        if (checkoutInterceptor.isChinaUser()) {
            // The same three arguments feed both branches, so a promo code or paid-trial flag
            // reaches checkout whichever route is taken.
            val checkoutUri = checkoutUrlProvider.checkoutUri(
                path = path,
                promoCode = promoCode,
                isPaidTrialExp = isPaidTrialExp
            )
            checkoutInterceptor.process(checkoutUri)
        } else {
            navController?.safeNavigate(
                destination = deepLinkManager.actionCheckout(
                    path = path,
                    promoCode = promoCode,
                    isPaidTrialExp = isPaidTrialExp
                )
            )
        }
    }

    fun exit() {
        // With inclusive true, checkout_flow itself is removed along with everything above it; if
        // it is not on the back stack, nothing is popped.
        navController?.popBackStack(R.id.checkout_flow, true)
    }
}
