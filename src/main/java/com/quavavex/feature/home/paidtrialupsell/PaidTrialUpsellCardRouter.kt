/*
 * Holds the navigation callbacks the paid-trial upsell card invokes.
 */
package com.quavavex.feature.home.paidtrialupsell

data class PaidTrialUpsellCardRouter(
    val goToTrialTypeSelect: (Boolean, String?) -> Unit,
    val onOpenInWebView: (String, String) -> Unit
)
