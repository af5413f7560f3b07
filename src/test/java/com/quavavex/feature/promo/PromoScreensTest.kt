package com.quavavex.feature.promo

import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.R
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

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
}
