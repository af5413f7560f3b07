/*
 * Runs UserSessionManagerImpl and LoginManager against the shared stub backend through
 * QuavavexClient and Webservice. The tests cover logging in, logging out, logging in again, and a
 * start with a session the server has ended. ClientTestApplication serves the entry points from
 * which the client reads its storage and environment, and setUp re-initializes storage, session
 * and client before each test. A recording listener and an analytics proxy append to one events
 * list, so tests can check what was announced and in which order. logIn follows the same
 * create-session-then-LoginManager path as the log-in screens.
 */
package com.quavavex.legacycommon

import com.quavavex.featuredump.waitFor
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quavavex.analytics.AnalyticsPlatform
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.EnvironmentEntryPoint
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.model.Session
import com.quavavex.legacycommon.model.User
import com.quavavex.storage.LocalStorageEntryPoint
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import com.quavavex.user.AuthRole
import com.squareup.moshi.Moshi
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.Auth
import com.quavavex.featuredump.Backend

/**
 * The app as the older screens see it: its storage and build through the entry points that
 * QuavavexClient reads its server from.
 */
class ClientTestApplication : Application(), GeneratedComponentManager<Any> {
    /**
     * Built lazily on first lookup, once per application instance; the same object answers both
     * entry points.
     */
    private val component by lazy {
        object : GeneratedComponent, LocalStorageEntryPoint, EnvironmentEntryPoint {
            /**
             * Storage backed by this application's shared preferences, with a plain Moshi for
             * serialisation.
             */
            override val localStorage = LocalStorageImpl(SharedPreferencesProviderImpl(this@ClientTestApplication), Moshi.Builder().build())
            override val environment = object : Environment {
                override val platform: Platform = Platform.Classic
                override val distribution: Distribution = Distribution.GooglePlay
                override val buildType = BuildType.DEBUG
            }
        }
    }

    /**
     * Hilt's entry-point lookup casts this component to the entry point it needs, which is why one
     * object implements both.
     */
    override fun generatedComponent(): Any = component
}

/**
 * The user session of the older screens (UserSessionManagerImpl, LoginManager, Session) against the
 * backend replacement, reached through QuavavexClient and Webservice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ClientTestApplication::class)
class UserSessionManagerImplTest {
    private val app = ApplicationProvider.getApplicationContext<ClientTestApplication>()

    /**
     * One ordered log for listener callbacks and analytics calls, so their relative order can be
     * asserted.
     */
    private val events = mutableListOf<String>()
    private val listener = object : AuthenticationListener {
        override fun onSession(session: Session) {
            events += "session"
        }

        override fun onInitialUsers(authUser: User, displayUser: User?) {
            events += "users ${authUser.englishName}"
        }

        override fun onLogout() {
            events += "logout"
        }
    }
    /**
     * Each analytics call is logged by method name; methods that return String get an empty
     * string, and all others get null.
     */
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsPlatform::class.java)) { _, method, _ ->
        events += method.name
        if (method.returnType == String::class.java) "" else null
    } as AnalyticsPlatform

    private val environment = object : Environment {
        override val platform: Platform = Platform.Classic
        override val distribution: Distribution = Distribution.GooglePlay
        override val buildType = BuildType.DEBUG
    }

    private lateinit var manager: UserSessionManagerImpl

    @Before
    fun setUp() {
        // Work scheduled on Rx's io scheduler runs on the test thread instead of a pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        LocalStorage.initialize(app)
        Session.initialize(app)
        QuavavexClient.initialize(app)
        // Reads the shared backend so that it exists before the manager or any log-in reaches it.
        server
        manager = UserSessionManagerImpl(environment, listener, analytics)
    }

    @After
    fun tearDown() {
        // Restores Rx's default schedulers and error handler, including the error handler one test
        // installs.
        RxJavaPlugins.reset()
    }

    @Test
    fun loggingInTurnsALoggedOutAppIntoTheServersUser() {
        // The first initialize runs with nothing stored: the app starts logged out, which produces
        // the leading logout event.
        manager.initialize()
        assertTrue(manager.isLoggedOut())

        logIn(STUDENT_EMAIL)
        manager.initialize()

        assertFalse(manager.isLoggedOut())
        assertEquals(STUDENT_ID, manager.authUserFlow.value?.userId)
        assertEquals(STUDENT_ID, manager.displayUserFlow.value?.userId)
        // flush calls are dropped because their number isn't checked; the order is logout from the
        // first start, then session and users from the second.
        assertEquals(listOf("logout", "session", "users Sam Student"), events.filter { it != "flush" })
        // Webservice keeps the role as a string, so it is compared through AuthRole's toString.
        assertEquals(AuthRole.Student.toString(), Webservice.authRole)
    }

    @Test
    fun loggingOutClearsTheSessionHereAndOnTheServer() {
        val session = logIn(STUDENT_EMAIL)
        manager.initialize()

        // Local state is checked right after this call, but the server's copy of the session is
        // only checked by polling below.
        manager.logout()

        assertTrue(manager.isLoggedOut())
        assertNull(manager.authUserFlow.value)
        assertNull(manager.displayUserFlow.value)
        assertNull(Session.get())
        assertNull(User.get(User.UserType.AUTH))
        assertEquals(AuthRole.NoAuth.toString(), Webservice.authRole)
        // The last two events show that analytics is flushed before the listener hears of the
        // logout.
        assertEquals(listOf("flush", "logout"), events.takeLast(2))
        // Polls until the stub server marks the session inactive.
        waitFor { server.store.get(Auth.SESSIONS, session.sessionId)?.get("active") == false }
    }

    @Test
    fun loggingInAgainAfterALogOutShowsTheNewUser() {
        logIn(STUDENT_EMAIL)
        manager.initialize()
        manager.logout()

        logIn(SECOND_EMAIL)
        manager.initialize()

        // Reads the user through the Rx observable as well, so both the observable and the flow
        // are shown to switch to the new user.
        assertEquals(SECOND_ID, manager.authUserObservable.blockingFirst().userId)
        assertEquals(SECOND_ID, manager.displayUserFlow.value?.userId)
        assertEquals(AuthRole.Student.toString(), Webservice.authRole)
    }

    /** Logs in as the app's log-in screens do: a session from the server, then LoginManager. */
    private fun logIn(email: String): Session {
        // Calls the server synchronously with execute; a missing body fails right here with a
        // NullPointerException.
        val session = QuavavexClient.get()
            .createSession(QuavavexClient.LoginData(email, PASSWORD, null, Platform.Classic))
            .execute().body()!!.result
        val loginManager = LoginManager(app)
        loginManager.login(session)
        // loginComplete replays its latest value; waiting for true lets the log-in finish before
        // the caller runs initialize.
        waitFor { loginManager.loginComplete.replayCache.firstOrNull() == true }
        return session
    }


    companion object {
        /**
         * These must match users the stub backend knows: logging in with each email is expected to
         * yield the id listed beside it.
         */
        const val STUDENT_ID = "5f1a00000000000000000001"
        const val STUDENT_EMAIL = "student@example.com"
        const val SECOND_ID = "5f1a00000000000000000002"
        const val SECOND_EMAIL = "second.student@example.com"
        const val PASSWORD = "learn-english"

        /** The test JVM's one server: QuavavexClient builds its Retrofit once, on first use. */
        private val server get() = Backend.server
    }

    @Test
    fun aStartWithASessionTheServerEndedRaisesNoUnhandledError() {
        val session = logIn(STUDENT_EMAIL)
        // Ends the session on the server only, while local storage still holds it as logged in.
        server.store.update(Auth.SESSIONS, session.sessionId, mapOf("active" to false))
        val unhandled = mutableListOf<Throwable>()
        // Collects errors that Rx would otherwise send to its global handler; tearDown resets
        // this.
        RxJavaPlugins.setErrorHandler { unhandled += it }

        manager.initialize()

        assertEquals(emptyList<Throwable>(), unhandled)
        // The locally stored user is still reported after the start.
        assertEquals(STUDENT_ID, manager.authUserFlow.value?.userId)
    }
}
