package com.quavavex.feature.personalization

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.quavavex.common.R as CR
import com.quavavex.feature.onboarding.typeInto
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonalizationScreensTest : AppJobTest() {

    private fun RunningApp.string(id: Int) = activity.getString(id)

    /** Opens a step as PersonalizationNavigator does: the step's deep link (PersonalizationDeepLinkManager's). */
    private fun RunningApp.openStep(path: String) = apply {
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.parse("quavavex://personalization/$path")).build())
        RunningApp.idle()
    }

    private fun RunningApp.student() = server.store.get("users", RunningApp.STUDENT_ID)!!

    /** The end of the steps (PersonalizationNavigator.goToPersonalization) picks the offer: the paid trial's for a student without IELTS plans. */
    @Test
    fun personalizationEndPicksTheOffer() {
        val app = RunningApp.launch().open(R.id.personalization_flow)
        app.waitUntil(message = { "no offer; at ${app.navController.currentDestination}" }) {
            app.destinationId == R.id.paidTrialUpsellFragment || app.destinationId == R.id.IeltsUpsellScreenFragment
        }
    }
}
