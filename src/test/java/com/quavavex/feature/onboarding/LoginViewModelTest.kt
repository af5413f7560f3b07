/*
 * Drives LoginViewModel against a fresh OnboardingApp in each test. Each test types into the view
 * model and clicks, then waits on the app's user flow or the view model's state. It then asserts
 * on the session, the error message, the loading flag or the routes the router recorded. Only the
 * router and the auth method provider are built here; everything else comes from OnboardingApp.
 */
package com.quavavex.feature.onboarding

import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.waitFor
import com.quavavex.legacycommon.model.Session
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * LoginFragment's job: log-in with email and password through its view model, the session use
 * case and the login manager over the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class LoginViewModelTest {
    /**
     * JUnit makes a new test instance per test, so routes start empty in each one.
     */
    private val nav = RecordingOnboardingRouter()

    /**
     * The WeChat flag is set by the test, while Google and Facebook are always on.
     */
    private class Providers(override val wechatLoginEnabled: Boolean) : AuthMethodProvider {
        override val googleSignInEnabled = true
        override val facebookLoginEnabled = true
        // Log-in and sign-up both offer Google, WeChat and phone, in that order.
        override suspend fun provideLoginOptions(): ImmutableList<AuthMethod> =
            persistentListOf(AuthMethod.Google(), AuthMethod.WeChat(), AuthMethod.PhoneNumber())
        override suspend fun provideSignupOptions(): ImmutableList<AuthMethod> = provideLoginOptions()
    }

    private fun viewModel(app: OnboardingApp, wechatInstalled: Boolean = true) = LoginViewModel(
        nav.router,
        app.captchaUseCase,
        app.createSessionUseCase(),
        app.loginManager,
        LoginResource(app.resourceManager, app.environment),
        app.environment,
        Providers(wechatInstalled),
        app.app,
    )

    @Test
    fun theRightPasswordLogsTheStudentIn() {
        val app = OnboardingApp()
        // The id the server gave the account, compared below with the session's user id.
        val id = app.account("returning@example.com", "secret1")["id"]
        val viewModel = viewModel(app)
        // The leading space is typed on purpose; the log-in still succeeds against the account
        // saved without it.
        viewModel.onEmailChange(" returning@example.com")
        viewModel.onPasswordChange("secret1")
        viewModel.onLoginClick()
        // Waits for either outcome, so a failed log-in ends the wait and shows up in the
        // assertions below.
        waitFor { app.users.value != null || viewModel.uiState.value.errorMessage != null }

        assertNull(viewModel.uiState.value.errorMessage)
        assertEquals(id, Session.get()?.userId)
        assertEquals(id, app.users.value?.userId)
        // The login manager emitted true, and only once.
        assertEquals(listOf(true), app.loginManager.loginComplete.replayCache)
    }

    @Test
    fun aWrongPasswordSaysTheLogInFailed() {
        val app = OnboardingApp()
        app.account("forgetful@example.com", "secret1")
        val viewModel = viewModel(app)
        viewModel.onEmailChange("forgetful@example.com")
        viewModel.onPasswordChange("secret2")
        viewModel.onLoginClick()
        waitFor { viewModel.uiState.value.errorMessage != null }

        assertEquals(LoginResource(app.resourceManager, app.environment).loginFailed, viewModel.uiState.value.errorMessage)
        // Loading must be back to false once the failure is shown.
        assertEquals(false, viewModel.isLoading.value)
        // No session is saved after a refused log-in.
        assertNull(Session.get())
    }

    @Test
    fun aBadEmailOrNoPasswordIsCaughtBeforeAnyRequest() {
        val app = OnboardingApp()
        val viewModel = viewModel(app)
        viewModel.onEmailChange("nobody")
        viewModel.onPasswordChange("secret1")
        viewModel.onLoginClick()
        // The email check runs on click.
        assertEquals(true, viewModel.uiState.value.emailFieldState.isError)

        viewModel.onEmailChange("nobody@example.com")
        // Editing the email clears its error at once, without another click.
        assertEquals(false, viewModel.uiState.value.emailFieldState.isError)
        viewModel.onPasswordChange("")
        viewModel.onLoginClick()
        // An empty password yields the general log-in failure message.
        assertEquals(LoginResource(app.resourceManager, app.environment).loginFailed, viewModel.uiState.value.errorMessage)
        assertEquals(false, viewModel.isLoading.value)
    }

    @Test
    fun phoneLogInOpensItsScreenAndWeChatNeedsItsApp() {
        val app = OnboardingApp()
        val viewModel = viewModel(app, wechatInstalled = false)
        // The options load in a coroutine, so the clicks wait until the list is filled.
        waitFor { viewModel.socialLoginOptions.value.isNotEmpty() }

        // Phone returns false and routes to the phone screen with the LOGIN type.
        assertEquals(false, viewModel.onSocialLoginClick(AuthMethod.PhoneNumber()))
        assertEquals(listOf("phoneSignUp(LOGIN)"), nav.routes)
        // With the WeChat flag off, the click returns false and raises the not-found sheet.
        assertEquals(false, viewModel.onSocialLoginClick(AuthMethod.WeChat()))
        assertTrue(viewModel.showWechatNotFoundSheet.value)
        // Of the three options, only Google returns true.
        assertEquals(true, viewModel.onSocialLoginClick(AuthMethod.Google()))
        viewModel.onForgotPasswordClick()
        assertEquals("forgotPassword", nav.routes.last())
    }
}
