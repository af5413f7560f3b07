package com.quavavex.feature.placementquizinterstitial

import com.quavavex.common.R as CommonR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class PlacementQuizInterstitialScreensTest : AppJobTest() {

    /** The first screen before the quiz (PlacementQuizInterstitialNavigator.start) says what it is for; its button leads to the second. */
    @Test
    fun firstScreenLeadsToTheSecond() {
        val app = RunningApp.launch(signedInAs = null).open(R.id.graph_placement_quiz_interstitial)
        app.waitForText(app.activity.getString(CommonR.string.placement_quiz_interstitial_one_title))
        app.click(app.activity.getString(CommonR.string.next))
        app.waitForText(app.activity.getString(CommonR.string.placement_quiz_interstitial_two_title))
        assertEquals(R.id.interstitialTwoFragment, app.destinationId)
    }
}
