/*
 * Robolectric tests of the China analytics handler. A delegate records callbacks as strings, a
 * fake exchange converts at a rate of 7, no local rates exist, dispatchers are unconfined and the
 * unique id is fixed. Each test calls onPurchase, onTrialEnd or onCheckOut and compares the
 * recorded calls, in order, with the expected list.
 */
package com.quavavex.analytics.china

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quavavex.analytics.QuavavexAnalyticsDelegate
import com.quavavex.data.core.Result
import com.quavavex.data.currencyexchange.CurrencyExchangeDataSource
import com.quavavex.data.currencyexchange.CurrencyExchangeRepository
import com.quavavex.data.currencyexchange.LocalCurrencyExchangeDataSource
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.currencyexchange.CurrencyResult
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.utils.UniqueIdProvider
import com.squareup.moshi.Moshi
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticEventHandlerChinaImplTest {
    /**
     * Only the login, contact, order and event callbacks append here; the other callbacks do
     * nothing.
     */
    private val calls = mutableListOf<String>()

    private val delegate = object : QuavavexAnalyticsDelegate {
        override fun onRegister(userId: String?) = Unit
        override fun onLogin(userId: String?) { calls += "login $userId" }
        override fun onContact(subscriberId: String?, content: String) { calls += "contact $subscriberId $content" }
        override fun onBindUser(userId: String?) = Unit
        override fun onUnBindUser() = Unit
        override fun onViewItem(itemId: String, category: String, name: String, unitPrice: Int) = Unit
        override fun onSearch(category: String) = Unit
        override fun onCreateOrder(orderId: String?, subscriberId: String?, amount: Int, currency: String) {
            calls += "order $orderId $subscriberId $amount $currency"
        }
        override fun onEvent(eventName: String, data: Map<String, Any>?) { calls += "event $eventName" }
    }

    // The exchange service gives 7 yuan for a dollar.
    private val exchange = object : CurrencyExchangeDataSource {
        // Ignores fromCurrency and returns amount × 7 in toCurrency, so 9.99 USD becomes 69.93.
        override suspend fun getCurrency(fromCurrency: String, amount: BigDecimal, toCurrency: String): Result<CurrencyResult?> =
            Result.Success(CurrencyResult(amount.multiply(BigDecimal(7)), toCurrency))
    }

    private val noLocalRates = object : LocalCurrencyExchangeDataSource {
        override fun readCurrencyFromFile(fromCurrency: String, amount: BigDecimal, toCurrency: String): CurrencyResult? = null
    }

    /**
     * Unconfined dispatchers start the handler's coroutines on the calling thread, and the fake
     * exchange never suspends, so calls is filled before each assertion.
     */
    private val handler = AnalyticEventHandlerChinaImpl(
        LocalStorageImpl(SharedPreferencesProviderImpl(ApplicationProvider.getApplicationContext()), Moshi.Builder().build()),
        delegate,
        GetCurrencyUseCase(CurrencyExchangeRepository(exchange, noLocalRates)),
        object : DispatcherProvider {
            override fun default() = Dispatchers.Unconfined
            override fun io() = Dispatchers.Unconfined
            override fun main() = Dispatchers.Unconfined
        },
        object : UniqueIdProvider {
            // The expected order id sub-101234567 is the subscriber id sub-1 followed by the first
            // eight characters of this id.
            override fun getUniqueId() = "0123456789abcdef"
            override fun getDeviceId() = "device"
        },
    )

    @Test
    fun aTrackedPurchaseIsOrderedInFenAndAFirstPurchaseIsAConversion() = runTest {
        handler.onPurchase(Uri.parse("https://pay.example/result?trackConversion=true&a=9.99&c=USD&con=true"), "sub-1")

        // 9.99 × 7 = 69.93 CNY, which is 6993 fen. With con=true, a CONVERSION contact call
        // follows the order.
        assertEquals(listOf("order sub-101234567 sub-1 6993 CNY", "contact sub-1 CONVERSION"), calls)
    }

    @Test
    fun aPurchaseThatIsNotTrackedSendsNothing() = runTest {
        // Without trackConversion=true nothing is recorded, even though amount, currency and con
        // are all present.
        handler.onPurchase(Uri.parse("https://pay.example/result?a=9.99&c=USD&con=true"), "sub-1")

        assertTrue(calls.isEmpty())
    }

    @Test
    fun theTrialEndCountsOnceAndOnlyAfterFourMinutesOfLesson() {
        // One event is expected from these four calls. 3 minutes is under four, the non-trial call
        // does not count, 4 minutes gives _cust1, and 20 minutes adds nothing because the event
        // counts once.
        handler.onTrialEnd(isTrial = true, chatMinutes = 3)
        handler.onTrialEnd(isTrial = false, chatMinutes = 10)
        handler.onTrialEnd(isTrial = true, chatMinutes = 4)
        handler.onTrialEnd(isTrial = true, chatMinutes = 20)

        assertEquals(listOf("event _cust1"), calls)
    }

    @Test
    fun onlyTheCheckoutPageCountsAsACheckout() {
        // Three inputs give one expected _cust3: a checkout URL with a query, the same path with a
        // trailing slash, and a string that is not a URL.
        handler.onCheckOut("https://www.example.com/student/checkout?plan=1")
        handler.onCheckOut("https://www.example.com/student/checkout/")
        handler.onCheckOut("not a url")

        assertEquals(listOf("event _cust3"), calls)
    }

    @Test
    fun aPercentSignInTheQueryIsDecodedOnce() = runTest {
        // %25 and %20 decode to "10% off", and a second decoding would meet a bare "% o". The
        // order line is unchanged, and since con is absent no contact call is expected.
        handler.onPurchase(Uri.parse("https://pay.example/result?trackConversion=true&a=9.99&c=USD&note=10%25%20off"), "sub-1")

        assertEquals(listOf("order sub-101234567 sub-1 6993 CNY"), calls)
    }
}
