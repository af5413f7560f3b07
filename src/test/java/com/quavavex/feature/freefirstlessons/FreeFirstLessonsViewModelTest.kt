/*
 * Builds FreeFirstLessonsViewModel with counting routers and checks the page address and the link
 * handling. The url keeps the redirect base's path and puts the schedule path, with the locale
 * appended, in its url parameter. handleUrl answers false for links the page keeps loading and
 * true for those routed out of the web view.
 */
package com.quavavex.feature.freefirstlessons

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.quavavex.feature.home.DisplayUserSession
import com.quavavex.utils.LocaleProvider
import com.quavavex.utils.StudentDashboardUrlHandler
import com.quavavex.utils.StudentDashboardUrlRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The free first lessons page: its address, and the way back to the app's home. */
@RunWith(RobolectricTestRunner::class)
class FreeFirstLessonsViewModelTest {

    @Test
    fun thePageOpensTheSchedulePathAndTheDashboardLinkReturnsHome() {
        // These counters record how often each router callback fires.
        var toDashboard = 0
        var closed = 0
        val viewModel = FreeFirstLessonsViewModel(
            DisplayUserSession().manager,
            { "https://staging.app.example/redirect" },
            FreeFirstLessonsRouter(onClose = { closed++ }),
            SavedStateHandle(mapOf("schedulePath" to "/schedule/free")),
            object : LocaleProvider { override fun getLanguage() = "ja" },
            StudentDashboardUrlHandler(object : StudentDashboardUrlRouter { override fun goToDashboard() { toDashboard++ } }),
        )

        val url = Uri.parse(viewModel.url)
        assertEquals("/redirect", url.path)
        assertEquals("/schedule/free?lang=ja", url.getQueryParameter("url"))

        assertFalse(viewModel.handleUrl(Uri.parse("https://staging.app.example/schedule/free/step2")))
        assertTrue(viewModel.handleUrl(Uri.parse("https://staging.app.example/en/student")))
        // The student dashboard link was handed to the dashboard router exactly once.
        assertEquals(1, toDashboard)
        viewModel.onClose()
        assertEquals(1, closed)
    }
}
