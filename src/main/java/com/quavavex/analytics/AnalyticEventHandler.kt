package com.quavavex.analytics

import android.net.Uri
import java.math.BigDecimal

/**
 * Turns the app's purchase and trial milestones into events of the store-analytics SDK.
 */
interface AnalyticEventHandler {
    fun onViewSubscribePage()

    fun onCreateOrder(subscriberId: String?, amount: BigDecimal, currency: String)

    fun onCheckOut(urlString: String)

    suspend fun onPurchase(url: Uri, subscriberId: String)

    fun onFirstPurchase(subscriberId: String?)

    fun onTrialStart(userId: String?, isTrial: Boolean)

    fun onTrialEnd(isTrial: Boolean, chatMinutes: Int?)
}
