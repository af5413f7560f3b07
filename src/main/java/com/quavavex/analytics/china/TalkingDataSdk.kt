/*
 * Puts the SDK calls behind an interface so classes such as the setup class depend on it rather
 * than on static SDK methods. Setup calls come first, then event calls.
 */
package com.quavavex.analytics.china

interface TalkingDataSdk {
    fun setAppListEnabled(enabled: Boolean)
    fun initSdk(appId: String, channelId: String)
    fun startA()

    fun onRegister(userId: String?)
    fun onLogin(userId: String?)
    fun onEvent(eventName: String, data: Map<String, Any>?)
    fun onSearch(category: String)
    fun onOrderPaySucceeded(
        orderId: String?,
        amount: Int,
        currency: String,
        payType: String,
        subscriberId: String?
    )

    fun onViewItem(itemId: String, category: String, name: String, unitPrice: Int)
    fun onContact(subscriberId: String?, content: String)
}
