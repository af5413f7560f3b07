/*
 * Drives ForgotPasswordViewModel, built on the app's captcha use case and a ForgotPasswordUseCase
 * for the app environment, by sending SubmitClicked events and reading uiState. A known email
 * leaves one reset_password verification code on the server. An unknown one shows the server's
 * message under the field, and a malformed one is flagged without a request.
 */
package com.quavavex.feature.onboarding

import com.quavavex.feature.onboarding.domain.ForgotPasswordUseCase
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordEvent
import com.quavavex.feature.onboarding.viewmodel.ForgotPasswordViewModel
import com.quavavex.featuredump.FeaturedumpTestApplication
import com.quavavex.featuredump.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ForgotPasswordFragment's job: asking for the reset email, over the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturedumpTestApplication::class)
class ForgotPasswordViewModelTest {
    private val app = OnboardingApp()
    /**
     * JUnit creates a new instance for each test, so every test gets its own OnboardingApp and
     * view model.
     */
    private val viewModel = ForgotPasswordViewModel(app.captchaUseCase, ForgotPasswordUseCase(app.environment), app.resourceManager)

    /**
     * Codes are matched by target email and purpose reset_password, so the count shows how many
     * reset requests reached the server.
     */
    private fun resetCodes(email: String) =
        app.server.store.find("verification_codes") { it["target"] == email && it["purpose"] == "reset_password" }

    @Test
    fun aKnownEmailGetsItsResetCode() {
        app.account("reset.me@example.com", "secret1")
        // The padded email has to be trimmed to match the account created above; exactly one code
        // is then expected.
        viewModel.onEvent(ForgotPasswordEvent.SubmitClicked(" reset.me@example.com ", null))
        waitFor { viewModel.uiState.value.resetEmailSentMessage != null || viewModel.uiState.value.emailFieldState.isError }

        assertNotNull(viewModel.uiState.value.resetEmailSentMessage)
        assertEquals(false, viewModel.uiState.value.isLoading)
        assertEquals(1, resetCodes("reset.me@example.com").size)
        // Acknowledging the message clears it from the state.
        viewModel.onResetEmailSentShown()
        assertNull(viewModel.uiState.value.resetEmailSentMessage)
    }

    @Test
    fun anUnknownEmailIsFlaggedWithTheServersMessage() {
        viewModel.onEvent(ForgotPasswordEvent.SubmitClicked("nobody.here@example.com", null))
        waitFor { viewModel.uiState.value.emailFieldState.isError }

        assertEquals("No account with this email", viewModel.uiState.value.emailFieldState.helperText)
        assertNull(viewModel.uiState.value.resetEmailSentMessage)
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    @Test
    fun aMalformedEmailIsNotSent() {
        // No wait is needed: the format check fails before anything is sent, so the state is set
        // when onEvent returns.
        viewModel.onEvent(ForgotPasswordEvent.SubmitClicked("reset.me", null))

        assertEquals(true, viewModel.uiState.value.emailFieldState.isError)
        assertEquals(false, viewModel.uiState.value.isLoading)
        assertEquals(0, resetCodes("reset.me").size)
        // Editing the field clears the error, even though "reset.me@" is still not a complete
        // email.
        viewModel.onEmailChange("reset.me@")
        assertEquals(false, viewModel.uiState.value.emailFieldState.isError)
    }
}
