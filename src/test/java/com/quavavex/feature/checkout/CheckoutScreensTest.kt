package com.quavavex.feature.checkout

import android.net.Uri
import com.quavavex.navigationimpl.deeplinkmanagers.CheckoutDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckoutScreensTest : AppJobTest() {

    /** The checkout, opened by its deep link as CheckoutNavigator does: the site's checkout page for the path, signed in with the session. */
    @Test
    fun `the checkout loads the plan's page with the session and the promo code`() {
        val app = RunningApp.launch()
        app.navController.navigate(CheckoutDeepLinkManager().actionCheckout("/plans/monthly", "HALF50", false))
        val page = Uri.parse(app.waitForPage())
        assertTrue(page.toString(), !page.getQueryParameter("token").isNullOrBlank())
        assertEquals("HALF50", page.getQueryParameter("promoCode"))
        assertTrue(page.toString(), page.getQueryParameter("url").orEmpty().contains("/plans/monthly"))
    }
}
