package com.quavavex.analytics.china

import android.net.Uri
import com.quavavex.analytics.AnalyticEventHandler
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.storage.LocalStorage
import com.quavavex.utils.UniqueIdProvider
import java.io.UnsupportedEncodingException
import java.math.BigDecimal
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import timber.log.Timber

class AnalyticEventHandlerChinaImpl @Inject constructor(
    private val localStorage: LocalStorage,
    private val quavavexAnalyticsDelegate: QuavavexAnalyticsDelegate,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val uniqueIdProvider: UniqueIdProvider
) : AnalyticEventHandler {
    /**
     * user visit subscript page, send KEY_VIEW_SUBSCRIPTION_EVENT event.
     */
    override fun onViewSubscribePage() {
        quavavexAnalyticsDelegate.onEvent(KEY_VIEW_SUBSCRIPTION_EVENT)
    }

    /**
     * when user paid the subscription, create an order to track, use subscriberId as order item id.
     */
    override fun onCreateOrder(subscriberId: String?, amount: BigDecimal, currency: String) {
        // uniqueId must have at least 8 characters, or substring throws. A null subscriberId
        // becomes the text "null" in the order id.
        val orderItemId = uniqueIdProvider.getUniqueId().substring(0, 8)
        // The amount goes to minor units and then toInt drops any fraction, e.g. 12.345 CNY ->
        // 1234.5 -> 1234.
        quavavexAnalyticsDelegate.onCreateOrder(
            // avoid trackingId to be same, use unique id to avoid order id to be same with the previous one
            subscriberId + orderItemId,
            subscriberId,
            convertDecimal(amount, currency).toInt(),
            currency,
        )
    }

    /**
     * when user click checkout page URL, score KEY_VIEW_CHECK_OUT_EVENT.
     */
    override fun onCheckOut(urlString: String) {
        try {
            val url = URL(urlString)
            // Only paths ending exactly in student/checkout count. A trailing slash does not
            // match, and the query is not part of the path.
            if ((url.path ?: "").endsWith(CHECKOUT_PATH)) {
                quavavexAnalyticsDelegate.onEvent(KEY_VIEW_CHECK_OUT_EVENT)
            }
        } catch (e: MalformedURLException) {
            Timber.d(e)
        }
    }

    /**
     * when user in step pay result web page, exchange the currency and track the order.
     * Get parameters from url, store in a map.
     * @see splitQuery
     * trackConversion: track only when "true"
     * a: amount (default 0)
     * c: currencyCode (default CNY)
     * con: also send a CONVERSION contact event when "true"
     */
    override suspend fun onPurchase(url: Uri, subscriberId: String) {
        val map = splitQuery(url)
        val trackConversion = map["trackConversion"] == "true"
        val con = map["con"] == "true"
        // Without trackConversion=true nothing is sent, not even the CONVERSION contact.
        if (!trackConversion) {
            return
        }
        val originCurrency = map["c"] ?: DEFAULT_CURRENCY // purchase currency
        // A non-numeric or empty "a" makes BigDecimal throw NumberFormatException, which is not
        // caught here.
        val originAmount = BigDecimal(map["a"] ?: "0") // purchase amount
        exchangeCurrencyAndTrackCreateOrder(originCurrency, originAmount, subscriberId)
        // This runs only after the currency flow completes, because withContext waits for the
        // collector launched in its scope.
        if (con) {
            onFirstPurchase(subscriberId)
        }
    }

    /**
     * when user in step pay result web page, if purchase type is CONVERSION,
     * send app store a CONVERSION contact event.
     */
    override fun onFirstPurchase(subscriberId: String?) {
        quavavexAnalyticsDelegate.onContact(subscriberId, EVENT_CONVERSION)
    }

    /**
     * when a free trial starts, log the user in only at the first time.
     */
    override fun onTrialStart(userId: String?, isTrial: Boolean) {
        if (!isTrial || userId == null) {
            return
        }
        // The flag key does not include userId, so once stored, no later trial start calls
        // onLogin.
        if (localStorage.getBoolean(KEY_LOG_TRIAL_START, false)) {
            return
        }
        // The flag is saved after onLogin, so if onLogin throws, the next trial start tries again.
        quavavexAnalyticsDelegate.onLogin(userId)
        localStorage.saveBoolean(KEY_LOG_TRIAL_START, true)
    }

    /**
     * when user ends the first course, score KEY_TRIAL_END_EVENT only at the first time.
     */
    override fun onTrialEnd(isTrial: Boolean, chatMinutes: Int?) {
        if (!isTrial) {
            return
        }
        // A null chatMinutes counts as 0, so at least AVAILABLE_CHAT_MINUTES minutes are needed.
        if ((chatMinutes ?: 0) < AVAILABLE_CHAT_MINUTES) {
            return
        }
        if (localStorage.getBoolean(KEY_LOG_TRIAL_END, false)) {
            return
        }
        quavavexAnalyticsDelegate.onEvent(KEY_TRIAL_END_EVENT)
        localStorage.saveBoolean(KEY_LOG_TRIAL_END, true)
    }

    private suspend fun exchangeCurrencyAndTrackCreateOrder(
        originCurrency: String,
        originAmount: BigDecimal,
        subscriberId: String
    ): Job {
        // The returned Job is already finished, since withContext returns only after its children
        // complete. Each emitted model records one order in CNY.
        return withContext(dispatcherProvider.default()) {
            getCurrencyUseCase
                .execute(originCurrency, DEFAULT_CURRENCY, originAmount)
                .onEach { model ->
                    onCreateOrder(subscriberId, model.amount, model.currency)
                }.launchIn(this)
        }
    }

    private fun convertDecimal(price: BigDecimal, currencyCode: String): BigDecimal {
        // Codes must match exactly in upper case. For example 9.99 USD becomes 999, while 1000 JPY
        // stays 1000.
        return if (NO_DECIMAL_CURRENCIES.indexOf(currencyCode) < 0) {
            // convert to minor units for currencies with decimals
            price.multiply(BigDecimal.valueOf(100))
        } else {
            price
        }
    }

    private fun splitQuery(url: Uri): Map<String, String> {
        val queryPairs = mutableMapOf<String, String>()
        try {
            // A missing query gives an empty map.
            url.encodedQuery?.let { query ->
                query.split("&".toRegex()).let { pairs ->
                    pairs.forEach { pair ->
                        val idx = pair.indexOf("=")
                        // skip parts without a value
                        if (idx < 0) {
                            return@forEach
                        }
                        val key = URLDecoder.decode(pair.substring(0, idx), "UTF-8")
                        val value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
                        queryPairs[key] = value
                    }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            // Pairs decoded before the exception remain in the returned map.
            Timber.d(e)
        }
        return queryPairs
    }

    companion object {
        private const val EVENT_CONVERSION = "CONVERSION"
        private const val DEFAULT_CURRENCY = "CNY"

        private const val KEY_LOG_TRIAL_START = "trialStartLogged"
        private const val KEY_LOG_TRIAL_END = "trialEndLogged"
        private const val KEY_VIEW_SUBSCRIPTION_EVENT = "_cust2"
        private const val KEY_VIEW_CHECK_OUT_EVENT = "_cust3"
        /**
         * These names are sent unchanged as TalkingData event ids.
         */
        private const val KEY_TRIAL_END_EVENT = "_cust1"
        // currencies without decimal places
        private val NO_DECIMAL_CURRENCIES = arrayOf(
            "BIF",
            "CLP",
            "DJF",
            "GNF",
            "JPY",
            "KMF",
            "KRW",
            "MGA",
            "PYG",
            "RWF",
            "VND",
            "VUV",
            "XAF",
            "XOF",
            "XPF",
        )
        private const val CHECKOUT_PATH = "student/checkout"
        private const val AVAILABLE_CHAT_MINUTES = 4
    }
}
