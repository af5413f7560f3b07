package com.quavavex.feature.promo

import android.content.Intent
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PromoScreensTest : AppJobTest() {

    /** The promo modal, opened as the home screen's banner does; Claim goes on to buying minutes with the promo code. */
    @Test
    fun `the promo modal shows the offer and Claim opens the purchase with its code`() {
        val app = RunningApp.launch()
        app.open(AppFlowDirections.actionGlobalShowPromoModal("spring", "Half off your first month", "Only this week", "HALF50", ""))
        app.waitForText("Half off your first month").waitForText("Only this week")

        app.click("Claim").waitUntil { app.destinationId == R.id.minutesFragment }

        assertEquals("HALF50", app.navController.currentBackStackEntry?.arguments?.getString("promoCode"))
    }

    /** The terms link of the promo modal opens the promo's terms page outside the app. */
    @Test
    fun `the promo modal's terms link opens the terms page`() {
        val app = RunningApp.launch()
        app.open(AppFlowDirections.actionGlobalShowPromoModal("spring", "Half off your first month", "Only this week", "HALF50", ""))
        app.waitForText("Half off your first month").click("Terms and conditions")

        val started = checkNotNull(shadowOf(app.activity).nextStartedActivity) { "nothing opened" }
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.endsWith("/english/promo-terms-and-conditions/spring"))
    }
}
