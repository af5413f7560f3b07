package com.quavavex.quavavex

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.quavavex.environment.Platform
import com.quavavex.environment.ServerEnvironment
import com.quavavex.featuredump.Backend
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.QuavavexClient
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.BackendServer

/**
 * Base of the job test classes: runs them in Robolectric under the app's own application, and starts
 * the backend replacement before the first app is created (the app reads the server's address once).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
abstract class AppJobTest {
    /** Each test starts on the seeded data, whatever the tests before it changed in the backend. */
    @Before
    fun resetBackend() = Backend.server.reset()

    /** Each test ends with its app closed: nothing that it left running reaches the next test's app. */
    @After
    fun closeApp() = RunningApp.closeAll()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Unit tests of the server address may have changed or cleared the property since.
            System.setProperty(ServerEnvironment.SERVER_URL_PROPERTY, Backend.server.url())
        }
    }
}

/**
 * The app as it runs, for the job tests (classes that extend [AppJobTest]): ClassicChinaReleaseApplication
 * and MainActivity under Robolectric, against the backend replacement seeded from stubs/server/seed.json.
 *
 *     val app = RunningApp.launch()                  // signed in as the seeded student, on home
 *     app.open(SomeFragmentDirections.actionToX())   // as the app's navigators do
 *     app.waitForText("Some text")
 *     app.click("Save")
 */
class RunningApp private constructor(val activity: MainActivity) {

    val navController: NavController get() = activity.navController!!

    /** The backend replacement that the app talks to (its store holds what the screens change). */
    val server: BackendServer get() = Backend.server

    /** Goes where [directions] lead, as the app's navigators do, and lets the screen start. */
    fun open(directions: NavDirections): RunningApp = apply {
        navController.navigate(directions)
        idle()
    }

    /** Opens the destination [destinationId] of the current graph with [args]. */
    fun open(destinationId: Int, args: Bundle? = null): RunningApp = apply {
        navController.navigate(destinationId, args)
        idle()
    }

    /** The id of the destination on screen. */
    val destinationId: Int? get() = navController.currentDestination?.id

    /** The texts that the views and composables on screen show (dialogs included), in drawing order. */
    fun texts(): List<String> = roots().flatMap(::textsOf)

    /** Runs the app (its looper, its calls to the backend) until [text] shows; fails after [seconds]. */
    fun waitForText(text: String, seconds: Long = 15): RunningApp = apply {
        waitUntil(seconds, { "\"$text\" never showed; on screen: ${texts()}" }) { texts().any { text in it } }
    }

    /** Runs the app until [done] holds; fails after [seconds]. */
    fun waitUntil(seconds: Long = 15, message: () -> String = { "timed out" }, done: () -> Boolean): RunningApp = apply {
        val deadline = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < deadline, message)
            Thread.sleep(20)
            idle()
        }
    }

    /** Runs the app until a composable that shows [text] is enabled (a button that waits for what its screen has taken). */
    fun waitUntilEnabled(text: String): RunningApp = apply {
        waitUntil(message = { "\"$text\" never enabled; on screen: ${texts()}" }) { isEnabled(text) }
    }

    /** Whether a composable that shows [text] is enabled: neither it nor anything that holds it is disabled. */
    fun isEnabled(text: String): Boolean {
        fun enabled(node: SemanticsNode, off: Boolean): Boolean {
            val disabled = off || SemanticsProperties.Disabled in node.config
            return !disabled && node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true ||
                node.children.any { enabled(it, disabled) }
        }
        return roots().flatMap(::composeRoots).any { enabled(it.semanticsOwner.unmergedRootSemanticsNode, false) }
    }

    /** Clicks the view or composable that shows [text] (or is described by it), once the app shows one. */
    fun click(text: String): RunningApp = apply {
        var found: (() -> Unit)? = null
        waitUntil(message = { "nothing to click shows \"$text\"; on screen: ${texts()}" }) {
            found = roots().firstNotNullOfOrNull { clickable(it, text) }
            found != null
        }
        found!!.invoke()
        idle()
    }

    /**
     * Taps [text] where it is laid out inside a composable text that shows it: a link in a ClickableText,
     * which has no click of its own for [click] to find.
     */
    fun tap(text: String): RunningApp = apply {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        // Where the text is once its window has laid it out (the root view and the point in it).
        fun target(root: RootForTest): Pair<View, Offset>? {
            val node = find(root.semanticsOwner.unmergedRootSemanticsNode) ?: return null
            val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
                .firstOrNull() ?: return null
            // The first point of its line that falls in [text] (Robolectric's fonts give most letters no width).
            val start = layout.layoutInput.text.indexOf(text)
            val y = layout.getBoundingBox(start).center.y
            val x = (0..layout.size.width).map(Int::toFloat)
                .firstOrNull { layout.getOffsetForPosition(Offset(it, y)) in start until start + text.length } ?: return null
            return root as View to node.positionInRoot + Offset(x, y)
        }
        var found: Pair<View, Offset>? = null
        waitUntil(message = { "no text laid out shows \"$text\"; on screen: ${texts()}" }) {
            found = roots().flatMap(::composeRoots).firstNotNullOfOrNull(::target)
            found != null
        }
        val (root, at) = found!!
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, it, at.x, at.y, 0))
        }
        idle()
    }

    /** Ticks the first checkbox on screen that isn't ticked. */
    fun tick(): RunningApp = apply {
        fun find(node: SemanticsNode): (() -> Unit)? =
            node.config.getOrNull(SemanticsActions.OnClick)?.action
                ?.takeIf { node.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }?.let { { it(); Unit } }
                ?: node.children.firstNotNullOfOrNull(::find)
        val found = roots().flatMap(::composeRoots).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        checkNotNull(found) { "nothing to tick; on screen: ${texts()}" }.invoke()
        idle()
    }

    private fun composeRoots(v: View): List<RootForTest> = when {
        !v.isShown -> emptyList()
        v is RootForTest -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Types [text] into the text field (a composable's or an EditText) that shows [into] in its text,
     * label, hint or content description (or whose view id is named [into]); with no [into], the first.
     */
    fun type(text: String, into: String? = null): RunningApp = apply {
        val found = roots().firstNotNullOfOrNull { textField(it, into) }
        checkNotNull(found) { "no text field shows \"$into\"; on screen: ${texts()}" }.invoke(text)
        idle()
    }

    /** The web view on screen (in any window): a shown one first, else one still hidden while it loads. */
    fun webView(): WebView? {
        fun all(v: View): List<WebView> = when (v) {
            is WebView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        val found = roots().flatMap(::all)
        return found.firstOrNull { it.isShown } ?: found.firstOrNull()
    }

    /** The address that the web view on screen loaded last (null until it loads one). */
    fun webPage(): String? = webView()?.let { shadowOf(it).lastLoadedUrl }

    /** Runs the app until the web view on screen has loaded a page; its address. */
    fun waitForPage(): String {
        var page: String? = null
        waitUntil(message = { "no page loaded" }) { page = webPage(); page != null }
        return page!!
    }

    /** Every window's root view (the activity's first, then dialogs, sheets and popups as they opened). */
    private fun roots(): List<View> = (listOf(activity.window.decorView) + windows()).distinct()

    private fun textsOf(root: View): List<String> = buildList {
        fun semantics(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { add(it.text) }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { add(it) }
            node.children.forEach(::semantics)
        }
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotBlank()) add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
    }.filter { it.isNotBlank() }

    private fun clickable(root: View, text: String): (() -> Unit)? {
        fun semantics(node: SemanticsNode, inherited: (() -> Unit)?): (() -> Unit)? {
            val action = node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { { it(); Unit } } ?: inherited
            val shows = node.config.getOrNull(SemanticsProperties.Text)?.any { text in it.text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { text in it } == true
            if (shows && action != null) return action
            return node.children.firstNotNullOfOrNull { semantics(it, action) }
        }
        fun walk(v: View, inherited: View?): (() -> Unit)? {
            if (!v.isShown) return null
            val clickable = if (v.isClickable) v else inherited
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, null)?.let { return it }
            if (v is TextView && text in v.text.toString() && clickable != null) return { clickable.performClick() }
            if (v.contentDescription?.contains(text) == true && clickable != null) return { clickable.performClick() }
            if (v is ViewGroup) (0 until v.childCount).forEach { i -> walk(v.getChildAt(i), clickable)?.let { return it } }
            return null
        }
        return walk(root, null)
    }

    private fun textField(root: View, into: String?): ((String) -> Unit)? {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { into!! in it.text } == true ||
                node.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains(into!!) == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.any { into!! in it } == true ||
                node.children.any(::shows)
        fun semantics(node: SemanticsNode): ((String) -> Unit)? {
            val setText = node.config.getOrNull(SemanticsActions.SetText)?.action
            if (setText != null && (into == null || shows(node))) {
                return { value -> setText(androidx.compose.ui.text.AnnotatedString(value)) }
            }
            return node.children.firstNotNullOfOrNull(::semantics)
        }
        fun walk(v: View): ((String) -> Unit)? {
            if (!v.isShown) return null
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (v is android.widget.EditText) {
                val name = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
                if (into == null || name == into || v.hint?.contains(into) == true || v.text.contains(into) ||
                    v.contentDescription?.contains(into) == true
                ) {
                    return { value -> v.setText(value) }
                }
            }
            if (v is ViewGroup) (0 until v.childCount).forEach { i -> walk(v.getChildAt(i))?.let { return it } }
            return null
        }
        return walk(root)
    }

    companion object {
        const val STUDENT_ID = "5f1a00000000000000000001"
        const val STUDENT_EMAIL = "student@example.com"
        const val PASSWORD = "learn-english"

        /**
         * Starts MainActivity; with [signedInAs] (an email of seed.json), signs in as the log-in
         * screens do (a session from the server, then MainActivity.completeLogin) and waits for home. [intent]
         * is the one that starts it (a notification's, say).
         */
        fun launch(signedInAs: String? = STUDENT_EMAIL, intent: Intent? = null): RunningApp {
            // the backend replacement of this JVM, unless `quavavex.server.url` names a running one (the start's)
            if (System.getProperty(ServerEnvironment.SERVER_URL_PROPERTY).isNullOrBlank()) Backend.server
            // Frames come every 16 ms of the looper's clock: with the default (each frame at once, at the
            // same time) an endless animation such as a loading shimmer keeps the looper from ever idling.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            reviveComposeDispatcher()
            val app = RunningApp(Robolectric.buildActivity(MainActivity::class.java, intent).setup().also(started::add).get())
            app.waitUntil { app.activity.navController?.currentDestination != null }
            if (signedInAs != null) {
                val start = app.destinationId
                val session = QuavavexClient.get()
                    .createSession(QuavavexClient.LoginData(signedInAs, PASSWORD, null, Platform.Classic))
                    .execute().body()!!.result
                app.activity.completeLogin(session)
                app.waitUntil(message = { "no home after signing in; on screen: ${app.texts()}" }) { app.destinationId != start }
            }
            return app
        }

        private val started = mutableListOf<ActivityController<MainActivity>>()

        /** Closes the apps that this test started, as the system does (their screens and view models go). */
        fun closeAll() {
            started.forEach { it.pause().stop().destroy() }
            started.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun idle() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Robolectric never draws, and a composable root lays out again (lazy lists' items, content that a
            // new state brings) only when it draws: lay them out as the Compose test rule does.
            fun layOut(v: View) {
                if (v is RootForTest) v.measureAndLayoutForTest()
                if (v is ViewGroup) (0 until v.childCount).forEach { layOut(v.getChildAt(it)) }
            }
            windows().forEach(::layOut)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The root views of the windows that are open. */
        @Suppress("UNCHECKED_CAST")
        private fun windows(): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
            return names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
        }

        /**
         * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one per JVM) keeps the Choreographer of the
         * first test and its "already scheduled" flags; Robolectric drops that Choreographer and the looper's
         * messages after each test, so in later tests nothing dispatched to it (recomposition, effects,
         * collectAsState) would ever run. Points it at this test's Choreographer and lets it schedule again.
         */
        private fun reviveComposeDispatcher() {
            val type = AndroidUiDispatcher::class.java
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as CoroutineDispatcher
            val choreographer = Choreographer.getInstance()
            fun set(owner: Any, type: Class<*>, name: String, value: Any) =
                type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            set(dispatcher, type, "choreographer", choreographer)
            set(dispatcher, type, "scheduledTrampolineDispatch", false)
            set(dispatcher, type, "scheduledFrameDispatch", false)
            val clock = type.getDeclaredField("frameClock").apply { isAccessible = true }.get(dispatcher)
            set(clock, clock.javaClass, "choreographer", choreographer)
            dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
        }
    }
}
