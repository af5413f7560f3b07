/*
 * Builds MainViewModel with a MainRouter whose every callback appends a readable route string to
 * one list, then checks where app links and website addresses lead. Collaborators these paths
 * don't touch come from unused(). The environment, support manager and Sentry provider are small
 * inline objects. openUrl is expected to send a site path through the web wrapper as its url
 * parameter, and to open a full address elsewhere as given.
 */
package com.quavavex.featuredump.viewmodel

import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.RecordingSessionManager
import com.quavavex.featuredump.navigation.routers.MainRouter
import com.quavavex.featuredump.usecase.UpdateNotificationTokenUseCase
import com.quavavex.legacycommon.WebViewUrlProvider
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.settings.RealtimeSupportManager
import com.quavavex.tracking.sentry.SentryProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's view model: where links into the app and pages of the website lead. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val routes = mutableListOf<String>()
    private val session = RecordingSessionManager()

    /**
     * Each route string carries the callback's arguments, so the assertions also check what was
     * parsed out of a link.
     */
    private val viewModel = MainViewModel(
        router = MainRouter(
            onLessonEnded = { _, _ -> routes += "lessonEnded" },
            onStart = { routes += "start $it" },
            onLogin = { routes += "login" },
            onLogout = { routes += "logout" },
            onPrivacyPopup = { routes += "privacy" },
            onUpdateLegalDoc = { routes += "legalDoc" },
            onLegalConsentRequired = { routes += "legalConsent" },
            isLegalConsentShowing = { false },
            onViewActionStart = { routes += "viewStart" },
            onViewActionSubscribe = { ignore, html, iframe -> routes += "subscribe $ignore '$html' '$iframe'" },
            onViewActionUpdatePaymentInfo = { routes += "payment" },
            onViewActionMessages = { routes += "messages" },
            onViewActionNotifications = { routes += "notifications" },
            onViewActionShowReferralCode = { routes += "referrals" },
            onViewActionReservations = { routes += "reservations" },
            onViewActionChatHistory = { routes += "chatHistory" },
            onViewActionCourses = { routes += "courses" },
            onViewActionTutorsList = { routes += "tutors" },
            onViewActionTutorProfile = { routes += "tutor $it" },
            onViewActionStudyBuddies = { routes += "studyBuddies" },
            onViewActionStartQuiz = { routes += "quiz" },
            onBuyMinutes = { routes += "minutes" },
            onShowEmailDialog = { routes += "email" },
            onShowAppRating = { routes += "rate $it" },
            openInWebView = { url, _ -> routes += "web $url" },
            openInExternalBrowser = { url, _ -> routes += "browser $url" },
            onResetPassword = { email, error -> routes += "resetPassword $email $error" },
        ),
        environment = object : Environment {
            override val platform = Platform.Classic
            override val distribution = Distribution.GooglePlay
            override val buildType = BuildType.DEBUG
        },
        userSessionManager = session.manager,
        appInfoProvider = unused(),
        privacyManager = unused(),
        supportManager = object : RealtimeSupportManager {
            // Support opens through this manager, not the router, and it records "support" in the
            // same ordered list.
            override fun open() { routes += "support" }
        },
        notificationSetup = unused(),
        sentryProvider = object : SentryProvider() {
            // Sentry's hooks do nothing here.
            override val onInit = {}
            override val onInitDelayed = {}
            override fun registerFragmentLifecycle(supportFragmentManager: FragmentManager) = Unit
        },
        featureFlagManager = unused(),
        getAfterLessonPromptsUseCase = unused(),
        // No signed-in user here: the token registration never starts.
        updateNotificationTokenUseCase = UpdateNotificationTokenUseCase(
            CoroutineScope(Job().apply { cancel() }), DefaultDispatcherProvider(), session.manager, unused(),
        ),
        notificationPermissionManager = unused(),
        loggingManager = unused(),
        webViewUrlProvider = WebViewUrlProvider { "https://web.example/wrapper" },
        overlayRepository = unused(),
        userRepository = unused(),
        loadLegalConsentScreenUseCase = unused(),
    )

    @Test
    fun aLinkOpensTheFirstKnownPlaceItNames() {
        // The id after tutors/ is passed on, which gives "tutor t-1".
        viewModel.onViewAction("quavavex://tutors/t-1")
        // A website address with a language segment is still expected to reach the tutors list.
        viewModel.onViewAction("https://www.example.com/en/tutors")
        // The query is decoded: ignoreRestrictions becomes true, the absent html becomes an empty
        // string, and %2Fplans becomes /plans. This link routes to subscribe, not to messages.
        viewModel.onViewAction("quavavex://messages/subscribe?ignoreRestrictions=true&iframeSrc=%2Fplans")
        viewModel.onViewAction("quavavex://resetPassword?email=a%40b.c&error=expired")
        viewModel.onViewAction("quavavex://support")
        // A link to no known place falls back to the start route, recorded as "viewStart".
        viewModel.onViewAction("quavavex://somewhere/else")
        assertEquals(
            listOf(
                "tutor t-1", "tutors", "subscribe true '' '/plans'", "resetPassword a@b.c expired", "support",
                "viewStart",
            ),
            routes,
        )
    }

    @Test
    fun aPageOfTheWebsiteOpensThroughTheWebWrapper() {
        viewModel.openUrl("/en/student/settings")
        viewModel.openUrl("https://help.example/article")

        // The first route is "web " plus the opened URL. Dropping its query must leave exactly the
        // wrapper address that webViewUrlProvider gives.
        val wrapped = Uri.parse(routes[0].removePrefix("web "))
        assertEquals("https://web.example/wrapper", wrapped.buildUpon().clearQuery().build().toString())
        // The site path travels unchanged in the url query parameter.
        assertEquals("/en/student/settings", wrapped.getQueryParameter("url"))
        // An address on another host reaches the web view exactly as given.
        assertEquals("web https://help.example/article", routes[1])
    }

    /** A collaborator that these paths never call: an interface answers null, a class is made without its constructor. */
    private inline fun <reified T : Any> unused(): T {
        // An interface gets a proxy whose every method returns null, so the object only suits
        // collaborators the tested paths never call.
        val type = T::class.java
        if (type.isInterface) return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null } as T
        // Any other class is allocated through sun.misc.Unsafe.allocateInstance, reached by
        // reflection. No constructor runs and every field keeps its default value.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type) as T
    }
}
