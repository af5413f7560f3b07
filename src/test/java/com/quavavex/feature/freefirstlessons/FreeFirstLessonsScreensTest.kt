package com.quavavex.feature.freefirstlessons

import android.net.Uri
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertTrue
import org.junit.Test

class FreeFirstLessonsScreensTest : AppJobTest() {

    /** The free first lessons page, opened as FreeFirstLessonsNavigator.start does: the site's scheduling page, signed in with the session. */
    @Test
    fun `the free first lessons page loads the schedule page signed in`() {
        val app = RunningApp.launch()
        app.open(R.id.graph_free_first_lessons_flow, FreeFirstLessonsFragmentArgs(schedulePath = "/free-first-lessons/schedule").toBundle())
        val page = Uri.parse(app.waitForPage())
        assertTrue(page.toString(), !page.getQueryParameter("token").isNullOrBlank())
        assertTrue(page.toString(), page.getQueryParameter("url").orEmpty().contains("/free-first-lessons/schedule"))
    }
}
