/*
 * Builds EmailSignUpViewModel from an OnboardingApp's real use cases and a
 * RecordingOnboardingRouter, calls onSignUp, and checks the outcome three ways: routes recorded by
 * nav, user records in the server store, and the local session. A successful sign-up routes to
 * enterName for a student and to exit for a Kids parent. Invalid fields stop before any request,
 * and a taken email shows the server's error text.
 */
package com.quavavex.feature.onboarding

import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.model.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * EmailSignUpFragment's job: sign-up with email and password through its view model and the real
 * use cases (account, session, student onboarding) over the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class EmailSignUpViewModelTest {
    /**
     * A fresh recording router per test instance; its routes list holds navigation names in call
     * order.
     */
    private val nav = RecordingOnboardingRouter()

    private fun viewModel(app: OnboardingApp) = EmailSignUpViewModel(
        nav.router,
        app.environment,
        app.captchaUseCase,
        app.createAccountUseCase(),
        app.createSessionUseCase(),
        OnboardingResource(app.app, app.environment),
        app.resourceManager,
        app.loginManager,
        app.createStudentOnboardingUseCase(),
        app.turkeyPrivacyPolicyCheckDataLoader(),
        app.postHogUserUniqueIdAction(),
        app.privacyProvider,
        app.emailPreferenceRepository(),
        app.scope,
    )

    @Test
    fun aNewStudentSignsUpIsLoggedInAndGoesOnToTheNameStep() {
        val app = OnboardingApp()
        val viewModel = viewModel(app)
        viewModel.onSignUp("  new.student@example.com ", "secret1")
        // The wait stops on either outcome, so a failed sign-up ends it too and the assertions
        // below show which outcome happened.
        waitFor { nav.routes.isNotEmpty() || viewModel.uiState.value.errorMessage != null }

        assertEquals(listOf("enterName"), nav.routes)
        // The account is looked up without the spaces that padded the input above, so the stored
        // email has been trimmed.
        val user = app.userByEmail("new.student@example.com")
        assertNotNull("the account exists on the server", user)
        // With the default environment the account gets the single type student-en.
        assertEquals(listOf("student-en"), user!!["accountTypes"])
        assertEquals(user["id"], Session.get()?.userId)
        assertEquals(user["id"], app.users.value?.userId)
        assertEquals("the student's onboarding was started", 1, app.server.store.find("student_onboardings") { it["userId"] == user["id"] }.size)
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    @Test
    fun aKidsParentAccountLeavesTheFlowInsteadOfNaming() {
        // environmentOf(Platform.Kids) gives a parent account type, and the flow routes to exit.
        val app = OnboardingApp(environmentOf(Platform.Kids))
        val viewModel = viewModel(app)
        viewModel.onSignUp("parent.one@example.com", "secret1")
        waitFor { nav.routes.isNotEmpty() || viewModel.uiState.value.errorMessage != null }

        assertEquals(listOf("exit"), nav.routes)
        assertEquals(listOf("parent"), app.userByEmail("parent.one@example.com")!!["accountTypes"])
    }

    @Test
    fun badFieldsAreFlaggedAndNothingIsSent() {
        val app = OnboardingApp()
        val viewModel = viewModel(app)
        // Both fields fail the local checks: the email has no @ and the password has five
        // characters. The state below is read without waiting, so it is already set when onSignUp
        // returns.
        viewModel.onSignUp("not-an-email", "12345")

        val state = viewModel.uiState.value
        assertNotNull(state.emailValidationError)
        assertNotNull(state.passwordValidationError)
        assertEquals(false, state.isLoading)
        assertNull(app.userByEmail("not-an-email"))
        assertTrue(nav.routes.isEmpty())
    }

    @Test
    fun aTakenEmailShowsTheServersMessage() {
        val app = OnboardingApp()
        // The existing account is created directly on the server before the view model is built.
        val taken = app.account("taken@example.com", "secret1")["id"]
        val viewModel = viewModel(app)
        viewModel.onSignUp("taken@example.com", "another1")
        waitFor { viewModel.uiState.value.errorMessage != null }

        // The server's words for it (its error text), not its error type or the generic failure.
        assertEquals("An account with this email exists", viewModel.uiState.value.errorMessage)
        assertEquals(false, viewModel.uiState.value.isLoading)
        assertTrue(nav.routes.isEmpty())
        // (An earlier test's sign-in may still land in the shared session store.)
        assertNotEquals(taken, Session.get()?.userId)
    }
}
