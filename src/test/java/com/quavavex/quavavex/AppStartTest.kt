package com.quavavex.quavavex

import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start: the application and MainActivity under Robolectric, against the backend replacement
 * (the one that `quavavex.server.url` names, else one started here). A first start has nobody
 * signed in, so the first screen is onboarding's landing page. It prints what that screen shows;
 * build/start.sh runs this test for the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class AppStartTest {

    @After
    fun closeApp() = RunningApp.closeAll()

    @Test
    fun `the app starts on the landing page with its log in choice`() {
        val app = RunningApp.launch(signedInAs = null)
        app.waitUntil(20) { app.texts().isNotEmpty() }
        val texts = app.texts()
        println("First screen, against ${System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY)}: ${app.navController.currentDestination?.displayName}")
        texts.forEach { println("  $it") }

        assertEquals(R.id.landingPageFragment, app.destinationId)
        assertTrue(texts.toString(), app.activity.getString(com.quavavex.common.R.string.log_in) in texts)
    }

    companion object {
        /** The backend replacement of this test JVM, unless `quavavex.server.url` names a running one. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY).isNullOrBlank()) Backend.server
        }
    }
}
