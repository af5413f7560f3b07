/*
 * Resolves refund-flow footer texts from string resources through the application context,
 * formatting a minute count or week text into the template wherever a method takes one. The
 * property getters keep no cache and call getString on every read.
 */
package com.quavavex.subfeature.refundflow.footer

import android.content.Context
import com.quavavex.subfeature.refundflow.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RefundFlowFooterResource @Inject constructor(@ApplicationContext private val context: Context) {
    fun getFooterTitle(minutes: Int): String {
        return context.getString(R.string.refund_flow_footer_title, minutes)
    }

    fun getFooterSubtitleForSubscription(week: String): String {
        return context.getString(R.string.refund_flow_footer_subtitle_for_subscription, week)
    }

    val footerSubtitleForAnytime: String get() {
        return context.getString(R.string.refund_flow_footer_subtitle_for_anytime)
    }

    /**
     * Reads the subscription-and-anytime template, passing week as its format argument, so one
     * subtitle covers both credit sources.
     */
    fun getFooterSubtitleForMultipleCreditSource(week: String): String {
        return context.getString(R.string.refund_flow_footer_subtitle_for_subscription_and_anytime, week)
    }

    val footerSubtitleForRefunded: String get() {
        return context.getString(R.string.refund_flow_footer_subtitle_for_refunded)
    }

    val helpButtonText: String get() {
        return context.getString(R.string.help)
    }
}
