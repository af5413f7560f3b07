/*
 * Builds LegalConsentViewModel over a real LegalConsentRepository whose Retrofit client points at
 * a local MockWebServer, then drives it through the view model's click handlers. A GET of the
 * screen is answered with SCREEN. Each POSTed response body is recorded in responses and answered
 * with the status held in answer. The router records close, sign-out and link calls as strings in
 * routes. Each test sets answer before calling viewModel(), waits on uiState, and then compares
 * the recorded routes and bodies.
 */
package com.quavavex.feature.legalconsent

import com.quavavex.data.legalconsent.LegalConsentPreviewSettings
import com.quavavex.data.legalconsent.LegalConsentRepository
import com.quavavex.environment.ServerEnvironment
import com.quavavex.feature.onboarding.OnboardingApp
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.waitFor
import com.quavavex.service.legalconsent.LegalConsentApi
import com.quavavex.service.legalconsent.LegalConsentServiceImpl
import com.quavavex.storage.LocalStorageImpl
import com.quavavex.storage.SharedPreferencesProviderImpl
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Json

/**
 * LegalConsentFragment's job: the consent modal loads the server's screen, Agree stays off until
 * every required box is ticked, and the answer goes back to the server. The backend replacement
 * has no consent screens, so the server's two consent endpoints are played here, with the app's
 * Retrofit stack, its Moshi adapters and the real repository in between.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class LegalConsentViewModelTest {
    /**
     * Router calls in order. For example, a sign-out followed by opening /terms leaves ["signOut",
     * "link(/terms)"].
     */
    private val routes = mutableListOf<String>()
    private val router = LegalConsentRouter(
        onClose = { routes += "close" },
        onSignOut = { routes += "signOut" },
        onOpenLink = { routes += "link($it)" },
    )

    /** What the consent server answers to a response (status, next screen or null). */
    private var answer: Pair<Int, Map<String, Any?>?> = 200 to null
    /**
     * Written from the mock server's dispatch threads and read from the test thread;
     * CopyOnWriteArrayList lets both sides use it without locking.
     */
    private val responses = CopyOnWriteArrayList<Map<*, *>>()
    private val consentServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Routing matches the method and the encoded path only, so query parameters on the
                // request do not change which branch answers.
                val path = request.requestUrl!!.encodedPath
                return when {
                    request.method == "GET" && path == "/api/v2/legal_consent_screen" ->
                        json(200, mapOf("result" to mapOf("screen" to SCREEN)))
                    request.method == "POST" && path == "/api/v2/legal_consent_screen/responses" -> {
                        // The body is parsed into a map so tests can check screenId, action and
                        // items as plain values.
                        responses += Json.parse(request.body.readUtf8()) as Map<*, *>
                        val (status, next) = answer
                        // A 200 wraps the next screen (null by default) as result.screen. Any
                        // other status sends an error body whose error_text is "Try again"; for
                        // example, answer = 409 to null gives a 409 with that body.
                        if (status == 200) json(200, mapOf("result" to mapOf("screen" to next)))
                        else json(status, mapOf("error" to "failed", "error_text" to "Try again"))
                    }
                    else -> json(404, mapOf("error" to "not_found"))
                }
            }
        }
        // Started at construction so that consentServer.url can be read in viewModel(). stopServer
        // shuts it down after each test.
        start()
    }

    /**
     * Sets the JSON content type and serializes body with the same stub Json that parses request
     * bodies.
     */
    private fun json(status: Int, body: Any?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json").setBody(Json.write(body))

    private fun viewModel(): LegalConsentViewModel {
        val app = OnboardingApp()
        // ServerEnvironment.custom points the app's Retrofit at the mock server's root URL, so the
        // repository's requests reach the dispatcher above.
        val retrofit = app.retrofitFor(ServerEnvironment.custom(consentServer.url("/").toString()))
        val repository = LegalConsentRepository(
            LegalConsentServiceImpl(retrofit.create(LegalConsentApi::class.java)),
            app.errorHandler,
            LegalConsentPreviewSettings(LocalStorageImpl(SharedPreferencesProviderImpl(app.app), app.moshi), app.environment),
        )
        // Tests then wait for uiState.screen to become non-null before acting on the returned view
        // model.
        return LegalConsentViewModel(repository, router).also { it.initialize }
    }

    @After
    fun stopServer() = consentServer.shutdown()

    @Test
    fun agreeingAfterTickingTheRequiredBoxSendsTheAnswerAndCloses() {
        val viewModel = viewModel()
        waitFor { viewModel.uiState.value.screen != null }
        assertEquals("s1", viewModel.uiState.value.screen?.id)
        // The initial checked values come from each item's checked field in SCREEN: terms is false
        // and news is true.
        assertEquals(mapOf("terms" to false, "news" to true), viewModel.uiState.value.checked)
        assertFalse(viewModel.uiState.value.agreeEnabled)

        // Agree is off while the required terms box is unticked, so this click must not post
        // anything.
        viewModel.onAgreeClick()
        assertTrue("nothing is sent while Agree is off", responses.isEmpty())

        // After both changes agreeEnabled is true even though news is now off, since news is not
        // required. The sent items carry both changes.
        viewModel.onItemCheckedChange("terms", true)
        viewModel.onItemCheckedChange("news", false)
        assertTrue(viewModel.uiState.value.agreeEnabled)
        viewModel.onAgreeClick()
        waitFor { routes.isNotEmpty() }

        assertEquals(listOf("close"), routes)
        val sent = responses.single()
        assertEquals("s1", sent["screenId"])
        assertEquals("agree", sent["action"])
        assertEquals(mapOf("terms" to true, "news" to false), sent["items"])
    }

    @Test
    fun selectAllTicksEverythingAndSubmits() {
        val viewModel = viewModel()
        waitFor { viewModel.uiState.value.screen != null }
        // selectAll has submits set to true in SCREEN, so this one click ticks both items and
        // posts with action agree, without any Agree click.
        viewModel.onSelectAllClick()
        waitFor { routes.isNotEmpty() }

        assertEquals(mapOf("terms" to true, "news" to true), responses.single()["items"])
        assertEquals("agree", responses.single()["action"])
    }

    @Test
    fun aFailedAnswerKeepsTheModalOpenWithAnError() {
        // Any non-200 status takes the dispatcher's error branch.
        answer = 500 to null
        val viewModel = viewModel()
        waitFor { viewModel.uiState.value.screen != null }
        viewModel.onRejectClick()
        waitFor { viewModel.uiState.value.showSubmitError }

        // After the failure no button is left pending, the rejected answer was still sent, and the
        // router was never called.
        assertNull(viewModel.uiState.value.pendingButton)
        assertEquals("reject", responses.first()["action"])
        assertTrue(routes.isEmpty())
    }

    @Test
    fun aStaleAnswerReloadsAndLocksTheSameScreen() {
        // A 409 here leaves the same screen s1 on show, and sign-out and link clicks still go to
        // the router afterwards.
        answer = 409 to null
        val viewModel = viewModel()
        waitFor { viewModel.uiState.value.screen != null }
        viewModel.onLaterClick()
        waitFor { viewModel.uiState.value.showSubmitError }

        assertEquals("s1", viewModel.uiState.value.screen?.id)
        assertEquals("later", responses.single()["action"])
        viewModel.onSignOutClick()
        viewModel.onLinkClick("/terms")
        assertEquals(listOf("signOut", "link(/terms)"), routes)
    }

    private companion object {
        val SCREEN = mapOf(
            "id" to "s1",
            "formatVersion" to 1,
            "title" to "Our terms have changed",
            "items" to listOf(
                mapOf("id" to "terms", "type" to "checkbox", "required" to true, "checked" to false,
                    "label" to listOf(mapOf("text" to "I accept the terms"))),
                mapOf("id" to "news", "type" to "checkbox", "required" to false, "checked" to true,
                    "label" to listOf(mapOf("text" to "Send me news"))),
            ),
            "buttons" to mapOf(
                "agree" to mapOf("label" to "Agree", "style" to "primary"),
                "reject" to mapOf("label" to "Reject", "style" to "secondary"),
                "later" to mapOf("label" to "Later", "style" to "text"),
                "selectAll" to mapOf("label" to "Accept all", "style" to "secondary", "submits" to true),
            ),
        )
    }
}
