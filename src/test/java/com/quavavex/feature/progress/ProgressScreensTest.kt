package com.quavavex.feature.progress

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class ProgressScreensTest : AppJobTest() {

    /**
     * The Progress tab (its graph, as the bottom navigation opens it) loads the student's pages (achievements and
     * lesson history) and the grid of their speaking statistics: the seeded student took 125 minutes of lessons.
     */
    @Test
    fun progressTabShowsItsPages() {
        val app = RunningApp.launch().open(CR.id.progress_flow)
        app.waitForText(app.activity.getString(CR.string.achievements)).waitForText(app.activity.getString(CR.string.lesson_history))
        app.waitForText("Minutes learned").waitForText("125")
    }

    /** A statistic of the grid opens its details (the router's stat details destination); all time shows the student's total. */
    @Test
    fun statOpensItsDetails() {
        val app = RunningApp.launch().open(CR.id.progress_flow)
        app.waitForText("Minutes learned").click("Minutes learned")
        app.waitForText("The minutes of lessons you took.").click(app.activity.getString(CR.string.all_time))
        app.waitForText("125")
    }
}
