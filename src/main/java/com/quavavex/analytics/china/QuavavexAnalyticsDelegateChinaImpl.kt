/*
 * Forwards each QuavavexAnalyticsDelegate call to the TalkingData SDK wrapper, mostly passing
 * arguments straight through. Binding and unbinding users have no TalkingData counterpart and do
 * nothing.
 */
package com.quavavex.analytics.china

import com.quavavex.analytics.QuavavexAnalyticsDelegate
import javax.inject.Inject

class QuavavexAnalyticsDelegateChinaImpl @Inject constructor(
    private val talkingDataSdk: TalkingDataSdk
) : QuavavexAnalyticsDelegate {
    override fun onRegister(userId: String?) {
        talkingDataSdk.onRegister(userId)
    }

    override fun onLogin(userId: String?) {
        // A null userId skips the login call entirely, unlike onRegister, which passes null
        // through.
        userId?.let { talkingDataSdk.onLogin(it) }
    }

    override fun onBindUser(userId: String?) {
        // no implement for TalkingData
    }

    override fun onUnBindUser() {
        // no implement for TalkingData
    }

    override fun onSearch(category: String) {
        talkingDataSdk.onSearch(category)
    }

    override fun onCreateOrder(orderId: String?, subscriberId: String?, amount: Int, currency: String) {
        // Every order is reported as paid with the app store pay type, and subscriberId is passed
        // last.
        talkingDataSdk.onOrderPaySucceeded(orderId, amount, currency, PAY_TYPE_APP_STORE, subscriberId)
    }

    /**
     * A null data map is forwarded unchanged.
     */
    override fun onEvent(eventName: String, data: Map<String, Any>?) {
        talkingDataSdk.onEvent(eventName, data)
    }

    override fun onViewItem(
        itemId: String,
        category: String,
        name: String,
        unitPrice: Int
    ) {
        talkingDataSdk.onViewItem(itemId, category, name, unitPrice)
    }

    override fun onContact(subscriberId: String?, content: String) {
        talkingDataSdk.onContact(subscriberId, content)
    }

    private companion object {
        @Deprecated("TalkingData doc recommends appstore")
        const val PAY_TYPE_APP_STORE = "appstore"
    }
}
