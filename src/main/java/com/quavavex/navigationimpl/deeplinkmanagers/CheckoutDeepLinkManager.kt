/*
 * Gives the checkout screen a URI deep link and builds requests for it. initialize attaches a
 * pattern whose three query values are placeholders, and actionCheckout fills the same slots with
 * real values. Both go through getCheckoutUri, so the parameter names always agree.
 */
package com.quavavex.navigationimpl.deeplinkmanagers

import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavGraph
import com.quavavex.feature.checkout.R
import com.quavavex.navigation.DeepLinkManager
import com.quavavex.navigationimpl.asPlaceholderName
import javax.inject.Inject

/**
 * Opens the in-app checkout for a subscription path, with an optional promo code.
 */
class CheckoutDeepLinkManager @Inject constructor() : DeepLinkManager {

    override fun initialize(navController: NavController) {
        // A missing checkout graph ends initialize at once, and a missing checkoutFragment node
        // also skips registration.
        val checkoutGraph = navController.graph.findNode(R.id.checkout_flow) as? NavGraph ?: return
        checkoutGraph.findNode(R.id.checkoutFragment)?.addDeepLink(
            getCheckoutUri(
                path = asPlaceholderName(PARAM_PATH),
                promoCode = asPlaceholderName(PARAM_PROMO_CODE),
                isPaidTrialExp = asPlaceholderName(PARAM_IS_PAID_TRIAL_EXP),
            ).toString()
        )
    }

    /**
     * The Boolean travels as text; for example, path "p", no promo code and true give the query
     * path=p&isPaidTrialExp=true.
     */
    fun actionCheckout(path: String, promoCode: String?, isPaidTrialExp: Boolean): NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(
            getCheckoutUri(path, promoCode, isPaidTrialExp.toString())
        ).build()

    private companion object {
        const val PATH_CHECKOUT = "checkout"
        const val PARAM_PATH = "path"
        const val PARAM_PROMO_CODE = "promoCode"
        const val PARAM_IS_PAID_TRIAL_EXP = "isPaidTrialExp"

        // Parameters are appended in a fixed order: path, then isPaidTrialExp, then promoCode when
        // present. Uri.Builder encodes each value.
        fun getCheckoutUri(path: String, promoCode: String?, isPaidTrialExp: String): Uri {
            val builder = Uri.Builder().scheme("quavavex").appendPath(PATH_CHECKOUT)
                .appendQueryParameter(PARAM_PATH, path)
                .appendQueryParameter(PARAM_IS_PAID_TRIAL_EXP, isPaidTrialExp)
            // Without a promo code the parameter is left out rather than sent empty.
            promoCode?.let { builder.appendQueryParameter(PARAM_PROMO_CODE, it) }
            return builder.build()
        }
    }
}
