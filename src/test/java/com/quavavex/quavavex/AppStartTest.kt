package com.quavavex.quavavex

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun `the app starts on the landing page with its log in choice`() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts = visibleTexts(activity.window.decorView)
            if (activity.navController?.currentDestination != null && texts.isNotEmpty()) break
            Thread.sleep(50)
        }
        val destination = activity.navController?.currentDestination
        println("First screen, against ${System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY)}: ${destination?.displayName}")
        texts.forEach { println("  $it") }

        assertEquals(R.id.landingPageFragment, destination?.id)
        assertTrue(texts.toString(), activity.getString(com.quavavex.common.R.string.log_in) in texts)
    }

    /** The texts that the views and composables on screen show, in drawing order. */
    private fun visibleTexts(view: View): List<String> = buildList {
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
            node.children.forEach(::semantics)
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
    }.filter { it.isNotBlank() }

    companion object {
        /** The backend replacement of this test JVM, unless `quavavex.server.url` names a running one. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY).isNullOrBlank()) Backend.server
        }
    }
}
