/*
 * Forwards user binding to Singular's custom user ID; every other analytics callback in this
 * delegate is an empty no-op, so those events never reach Singular.
 */
package com.quavavex.analytics.google

import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.singular.sdk.Singular
import javax.inject.Inject

/**
 * Don't use Analytics 3rd party sdk directly, use QuavavexAnalytics instead
 */
class QuavavexAnalyticsDelegateGoogleImpl @Inject constructor() : QuavavexAnalyticsDelegate {
    override fun onRegister(userId: String?) {}

    override fun onLogin(userId: String?) {}

    override fun onBindUser(userId: String?) {
        // The userId is passed through unchanged, including null.
        Singular.setCustomUserId(userId)
    }

    override fun onUnBindUser() {
        // Clears the ID that onBindUser set.
        Singular.unsetCustomUserId()
    }

    override fun onEvent(eventName: String, eventValue: Double, data: Map<String, Any>?) {}

    override fun onViewItem(itemId: String, category: String, name: String, unitPrice: Int) {}

    override fun onContact(subscriberId: String?, content: String) {}

    override fun onSearch(category: String) {}

    override fun onCreateOrder(
        orderId: String?,
        subscriberId: String?,
        amount: Int,
        currency: String,
    ) {
    }
}
