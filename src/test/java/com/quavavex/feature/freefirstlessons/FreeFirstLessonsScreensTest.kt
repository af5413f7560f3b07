package com.quavavex.feature.freefirstlessons

import android.net.Uri
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FreeFirstLessonsScreensTest : AppJobTest() {

    /** The free first lessons page, opened as FreeFirstLessonsNavigator.start does: the site's scheduling page, signed in with the session. */
    @Test
    fun `the free first lessons page loads the schedule page signed in`() {
        val app = RunningApp.launch()
        app.open(R.id.graph_free_first_lessons_flow, FreeFirstLessonsFragmentArgs(schedulePath = "/free-first-lessons/schedule").toBundle())
        var loaded: Uri? = null
        app.waitUntil(message = { "no page loaded" }) {
            loaded = app.webView()?.let { shadowOf(it).lastLoadedUrl }?.let(Uri::parse)
            loaded != null
        }

        val page = loaded!!
        assertTrue(page.toString(), !page.getQueryParameter("token").isNullOrBlank())
        assertTrue(page.toString(), page.getQueryParameter("url").orEmpty().contains("/free-first-lessons/schedule"))
    }
}
