package com.quavavex.feature.home

import com.quavavex.quavavex.ClassicChinaReleaseApplication
import com.quavavex.quavavex.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class HomeScreensTest {

    @Test
    fun probe() {
        val app = RunningApp.launch()
        repeat(10) { runCatching { app.waitUntil(1) { false } } }
        println("DEBUG home dest=" + app.navController.currentDestination + " texts=" + app.texts())
    }
}
