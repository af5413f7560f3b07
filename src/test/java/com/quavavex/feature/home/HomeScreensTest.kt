package com.quavavex.feature.home

import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class HomeScreensTest : AppJobTest() {

    @Test
    fun probe() {
        val app = RunningApp.launch()
        repeat(10) { runCatching { app.waitUntil(1) { false } } }
        println("DEBUG home dest=" + app.navController.currentDestination + " texts=" + app.texts())
    }
}
