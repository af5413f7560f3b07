/*
 * Forwards each TalkingDataSdk call to the static TalkingDataSDK API. It supplies the injected
 * application context where the SDK takes one, and null for arguments the interface does not
 * expose.
 */
package com.quavavex.analytics.china

import android.content.Context
import com.tendcloud.tenddata.TalkingDataOrder
import com.tendcloud.tenddata.TalkingDataSDK
import com.tendcloud.tenddata.TalkingDataSDKConfig
import com.tendcloud.tenddata.TalkingDataSearch
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TalkingDataSdkImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : TalkingDataSdk {

    override fun setAppListEnabled(enabled: Boolean) {
        // Builds a fresh config that sets only the app-list flag.
        TalkingDataSDK.setConfig(TalkingDataSDKConfig().setAppListEnabled(enabled))
    }

    override fun initSdk(appId: String, channelId: String) {
        // The last argument is always null; the interface gives callers no way to set it.
        TalkingDataSDK.initSDK(context, appId, channelId, null)
    }

    override fun startA() {
        TalkingDataSDK.startA(context)
    }

    override fun onRegister(userId: String?) {
        // Only the user id is passed; the other two arguments are null.
        TalkingDataSDK.onRegister(userId, null, null)
    }

    override fun onLogin(userId: String?) {
        TalkingDataSDK.onLogin(userId, null)
    }

    override fun onEvent(eventName: String, data: Map<String, Any>?) {
        // The map is passed as given, so a null map reaches the SDK as null.
        TalkingDataSDK.onEvent(context, eventName, data)
    }

    override fun onSearch(category: String) {
        // The search object carries only the category.
        TalkingDataSDK.onSearch(TalkingDataSearch.createSearch().setCategory(category))
    }

    override fun onOrderPaySucceeded(
        orderId: String?,
        amount: Int,
        currency: String,
        payType: String,
        subscriberId: String?
    ) {
        // The order is built from the id, the integer amount and the currency. payType and
        // subscriberId are passed next to it rather than inside it.
        TalkingDataSDK.onOrderPaySucc(
            TalkingDataOrder.createOrder(orderId, amount, currency),
            payType,
            subscriberId
        )
    }

    override fun onViewItem(itemId: String, category: String, name: String, unitPrice: Int) {
        TalkingDataSDK.onViewItem(itemId, category, name, unitPrice)
    }

    override fun onContact(subscriberId: String?, content: String) {
        TalkingDataSDK.onContact(subscriberId, content)
    }
}
