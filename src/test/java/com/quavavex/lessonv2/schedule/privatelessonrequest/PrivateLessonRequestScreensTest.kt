package com.quavavex.lessonv2.schedule.privatelessonrequest

import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import kotlinx.coroutines.MainScope
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import com.quavavex.common.R as CommonR

class PrivateLessonRequestScreensTest : AppJobTest() {

    /** A time on the tutor's profile opens the request sheet; the lesson booked there is told of as the sheet closes. */
    @Test
    fun `booking a time from the tutor's profile shows the booking message`() {
        val app = RunningApp.launch()
        app.navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA))
        app.waitForText("See full schedule").click(app.texts().first { Regex("\\d{1,2}:\\d{2}.*").matches(it) })
        app.waitForText("Book lesson").click("Book lesson")
        val message = app.activity.getString(CommonR.string.request_lesson_successfully_message)
        app.waitUntil(message = { "no message; last toast: ${ShadowToast.getTextOfLatestToast()}" }) { ShadowToast.getTextOfLatestToast() == message }
    }

    private object ClassicEnvironment : Environment {
        override val platform = Platform.Classic
        override val distribution = Distribution.China
        override val buildType = BuildType.DEBUG
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
