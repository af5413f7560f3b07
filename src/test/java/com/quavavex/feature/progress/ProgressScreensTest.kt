package com.quavavex.feature.progress

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class ProgressScreensTest : AppJobTest() {

    /** The Progress tab (its graph, as the bottom navigation opens it) loads the student's pages: achievements and lesson history. */
    @Test
    fun progressTabShowsItsPages() {
        val app = RunningApp.launch().open(CR.id.progress_flow)
        app.waitForText(app.activity.getString(CR.string.achievements)).waitForText(app.activity.getString(CR.string.lesson_history))
    }
}
