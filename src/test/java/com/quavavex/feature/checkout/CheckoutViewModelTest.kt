/*
 * Builds CheckoutViewModel directly with a fixed redirect base, a session with no user, a router
 * that does nothing and an English locale, then inspects the query parameters of its url. The
 * flow's arguments go in through SavedStateHandle, keyed as navigation would pass them.
 */
package com.quavavex.feature.checkout

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.quavavex.environment.Platform
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.feature.home.environmentOf
import com.quavavex.utils.LocaleProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-app checkout's page address, from the checkout flow's arguments. */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {

    /**
     * Each Pair becomes a saved-state argument under its name, such as "path" or "promoCode".
     */
    private fun urlFor(vararg args: Pair<String, Any?>): Uri = Uri.parse(
        CheckoutViewModel(
            { "https://staging.app.example/redirect" },
            DisplayUserSession().manager,
            CheckoutRouter(onClose = {}),
            SavedStateHandle(mapOf(*args)),
            environmentOf(Platform.Classic),
            object : LocaleProvider { override fun getLanguage() = "en" },
        ).url,
    )

    @Test
    fun thePromoCodeAndThePaidTrialFlagReachThePage() {
        val url = urlFor("path" to "/plans", "promoCode" to "SPRING50", "isPaidTrialExp" to true)
        // The path carries the locale as its own query, so "/plans" with language en becomes
        // "/plans?lang=en".
        assertEquals("/plans?lang=en", url.getQueryParameter("url"))
        assertEquals("SPRING50", url.getQueryParameter("promoCode"))
        assertEquals("true", url.getQueryParameter("inTrialFromTutorSearchExp"))
        // showNav is sent as false although no argument asks for it.
        assertEquals("false", url.getQueryParameter("showNav"))
    }

    @Test
    fun withoutThemNeitherIsSent() {
        val url = urlFor("path" to "/plans", "isPaidTrialExp" to false)
        assertNull(url.getQueryParameter("promoCode"))
        assertNull(url.getQueryParameter("inTrialFromTutorSearchExp"))
    }
}
