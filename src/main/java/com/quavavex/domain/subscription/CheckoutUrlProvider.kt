/*
 * Contract for building the checkout, plan-change, groups-only and assessment-result URIs used in
 * subscription flows.
 */
package com.quavavex.domain.subscription

import android.net.Uri

interface CheckoutUrlProvider {
    fun subscriptionUrl(productId: String? = null, promoCode: String? = null): Uri
    fun checkoutUri(path: String, promoCode: String?, isPaidTrialExp: Boolean): Uri
    fun changePlanUri(): Uri
    fun groupOnlyUri(productId: String? = null): Uri
    fun assessmentResultUri(): Uri
}
