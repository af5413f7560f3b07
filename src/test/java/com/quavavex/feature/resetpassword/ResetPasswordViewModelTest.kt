/*
 * Drives the reset password view model against an in-process onboarding app and its fake server. A
 * real reset code is requested through the forgot password view model and read back from the
 * server's stored verification codes, so the submit goes through the same check a link from the
 * email would. Outcomes are checked three ways: the router's recorded routes, the UI state's error
 * fields, and logging in on the server with the old and new passwords. JUnit makes a new instance
 * for each test, so the routes list starts empty in every test.
 */
package com.quavavex.feature.resetpassword

import androidx.lifecycle.SavedStateHandle
import com.quavavex.domain.user.ResetPasswordAction
import com.quavavex.environment.Distribution
import com.quavavex.environment.Platform
import com.quavavex.feature.onboarding.OnboardingApp
import com.quavavex.feature.onboarding.domain.ForgotPasswordUseCase
import com.quavavex.feature.onboarding.environmentOf
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordEvent
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ResetPasswordFragment's job: the link from the reset email (email and code) opens the screen,
 * the new password is set on the server, and the old one stops working.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class ResetPasswordViewModelTest {
    /**
     * Each router callback appends a label, so a test can see whether a route was taken and which
     * one.
     */
    private val routes = mutableListOf<String>()
    private val router = ResetPasswordRouter(onPasswordReset = { routes += "reset" }, exit = { routes += "exit" })

    /**
     * Email and code arrive as saved state arguments, as the email's link supplies them, and every
     * view model built in a test shares the one recording router.
     */
    private fun viewModel(app: OnboardingApp, email: String, code: String) = ResetPasswordViewModel(
        app.environment,
        ResetPasswordResources(app.app, app.environment),
        ResetPasswordAction(app.userRepository, app.dispatchers),
        router,
        SavedStateHandle(mapOf("email" to email, "code" to code)),
    )

    /** Asks for the reset email as the forgot password screen does; returns the code it carries. */
    private fun requestReset(app: OnboardingApp, email: String): String {
        val forgot = ForgotPasswordViewModel(app.captchaUseCase, ForgotPasswordUseCase(app.environment), app.resourceManager)
        forgot.onEvent(ForgotPasswordEvent.SubmitClicked(email, null))
        // Waits until the forgot password screen reports that the email was sent, so the code is
        // stored before it is looked up.
        waitFor { forgot.uiState.value.resetEmailSentMessage != null }
        // Several codes can be stored for one target, and `last()` takes the last one stored for
        // this email.
        return app.server.store.find("verification_codes") { it["target"] == email }.last()["code"].toString()
    }

    /**
     * Any exception from the server's login counts as a failed login, so the result is a plain
     * true or false.
     */
    private fun logsIn(app: OnboardingApp, email: String, password: String) =
        runCatching { app.server.auth.logIn(mapOf("email" to email, "password" to password)) }.isSuccess

    @Test
    fun theCodeFromTheEmailSetsTheNewPassword() {
        val app = OnboardingApp()
        app.account("lost.key@example.com", "oldpass1")
        val viewModel = viewModel(app, "lost.key@example.com", requestReset(app, "lost.key@example.com"))
        assertEquals("lost.key@example.com", viewModel.uiState.value.email)

        viewModel.onSubmit("newpass1", "newpass1")
        // Waits for either outcome, so a failure shows up in the assertions below and not as a
        // wait timing out.
        waitFor { routes.isNotEmpty() || viewModel.uiState.value.error != null }

        assertEquals(listOf("reset"), routes)
        assertNull(viewModel.uiState.value.error)
        assertTrue(logsIn(app, "lost.key@example.com", "newpass1"))
        // Once the reset has gone through, the old password must stop working.
        assertEquals(false, logsIn(app, "lost.key@example.com", "oldpass1"))
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndKeepsThePassword() {
        val app = OnboardingApp()
        app.account("wrong.code@example.com", "oldpass1")
        // A real code is pending for the account, but the view model is handed a different one.
        requestReset(app, "wrong.code@example.com")
        val viewModel = viewModel(app, "wrong.code@example.com", "000000x")

        viewModel.onSubmit("newpass1", "newpass1")
        waitFor { viewModel.uiState.value.error != null }

        assertNotNull(viewModel.uiState.value.error)
        // After the server's error, the state must no longer be submitting.
        assertEquals(false, viewModel.uiState.value.isSubmitting)
        assertTrue(routes.isEmpty())
        // The failed reset leaves the old password working.
        assertTrue(logsIn(app, "wrong.code@example.com", "oldpass1"))
    }

    @Test
    fun passwordsAreCheckedBeforeSending() {
        val app = OnboardingApp()
        // No reset was requested for this email; the checks below look only at validation errors,
        // isSubmitting and routing.
        val viewModel = viewModel(app, "someone@example.com", "123456")
        val resources = ResetPasswordResources(app.app, app.environment)

        // A short password sets only the first field's error; the confirmation error stays null
        // even though the two entries match.
        viewModel.onSubmit("short", "short")
        assertEquals(resources.invalidPassword, viewModel.uiState.value.passwordValidationError)
        assertNull(viewModel.uiState.value.confirmPasswordValidationError)

        // A long enough but mismatched pair clears the first error and sets only the confirmation
        // error.
        viewModel.onSubmit("longenough", "different1")
        assertNull(viewModel.uiState.value.passwordValidationError)
        assertEquals(resources.passwordsDontMatch, viewModel.uiState.value.confirmPasswordValidationError)
        assertEquals(false, viewModel.uiState.value.isSubmitting)

        // Back reaches the router's exit callback, and no reset route was recorded before it.
        viewModel.onBack()
        assertEquals(listOf("exit"), routes)
    }

    @Test
    fun chinaAsksForAStrongerPassword() {
        // The China distribution on the Classic platform gets a stricter password rule.
        val app = OnboardingApp(environmentOf(Platform.Classic, Distribution.China))
        val viewModel = viewModel(app, "someone@example.com", "123456")

        // "longenough" passes the default rule in the test above but is rejected here;
        // "Longenough1", with a capital and a digit, passes.
        viewModel.onSubmit("longenough", "longenough")
        assertEquals(ResetPasswordResources(app.app, app.environment).invalidPassword, viewModel.uiState.value.passwordValidationError)
        viewModel.onSubmit("Longenough1", "Longenough1")
        assertNull(viewModel.uiState.value.passwordValidationError)
    }
}
