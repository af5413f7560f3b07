/*
 * Renders an email and password sign-up form inside SignupScaffold, keeps the typed text locally
 * and reports each submission upward through onSignUp with both current values. Validation
 * messages, the loading flag and whether the legal text appears all come from the passed UiState,
 * so the screen only shows them and never computes them. A submission can start from the Done key
 * on the password keyboard or from the create-account button, and both send the same email and
 * password pair. The two previews render the screen with the legal block hidden and then shown.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.feature.onboarding.viewmodel.EmailSignUpViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.R as SyntaxR

/**
 * Every parameter has a default, so the screen can be called with no arguments, as the previews
 * do; the defaults give an empty UiState and callbacks that do nothing.
 */
@Composable
fun EmailSignUpScreen(
    modifier: Modifier = Modifier,
    state: EmailSignUpViewModel.UiState = EmailSignUpViewModel.UiState(),
    onBackClick: () -> Unit = {},
    onSignUp: (email: String, password: String) -> Unit = { _, _ -> },
    onTermsClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {},
) {
    // rememberSaveable keeps the typed email and password across recomposition and restored
    // instance state, such as a rotation, so the fields are not wiped.
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The visibility toggle uses plain remember, so unlike the field text it goes back to masked
    // when saved state is restored.
    var passwordVisible by remember { mutableStateOf(false) }

    // The caller's modifier gets navigation bar padding added, and isLoading and the back callback
    // are passed straight through.
    SignupScaffold(
        modifier.navigationBarsPadding(),
        isLoading = state.isLoading,
        onBackNavigation = onBackClick,
    ) {
        Text(
            text = stringResource(R.string.email_signup_screen_title),
            modifier = Modifier.fillMaxWidth(),
            color = Colors.black,
            textAlign = TextAlign.Left,
            style = Typography.Heading500.medium(),
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        val emailKeyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        )
        // Pressing Next on the email keyboard moves focus down, to the password field below.
        val emailKeyboardActions =
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) })
        TextField(
            titleText = stringResource(R.string.email),
            modifier = Modifier.fillMaxWidth(),
            text = email,
            onValueChange = { email = it },
            placeholder = stringResource(R.string.email),
            helperText = state.emailValidationError,
            isError = state.emailValidationError != null,
            backgroundColor = Colors.white,
            keyboardOptions = emailKeyboardOptions,
            keyboardActions = emailKeyboardActions,
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        val passwordKeyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        )
        // The soft keyboard is hidden before submitting; keyboardController can be null, and then
        // only onSignUp runs. This path does not check hasBlankInputs, so it submits whatever the
        // fields hold, even when a field is blank.
        val passwordKeyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            onSignUp(email, password)
        })
        TextField(
            titleText = stringResource(R.string.password),
            modifier = Modifier.fillMaxWidth(),
            text = password,
            onValueChange = { password = it },
            placeholder = stringResource(R.string.password),
            helperText = state.passwordValidationError,
            isError = state.passwordValidationError != null,
            backgroundColor = Colors.white,
            // An empty field stays unmasked so the placeholder shows as plain text
            visualTransformation = if (password.isEmpty() || passwordVisible) {
                VisualTransformation.None
            } else {
                PasswordVisualTransformation()
            },
            keyboardOptions = passwordKeyboardOptions,
            keyboardActions = passwordKeyboardActions,
            trailingIcon = {
                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    // The icon shows ic_visibility while the password is visible and
                    // ic_visibility_off while it is masked. Each tap flips passwordVisible, which
                    // makes visualTransformation above be chosen again.
                    Icon(
                        painter = painterResource(
                            id = if (passwordVisible) SyntaxR.drawable.ic_visibility else SyntaxR.drawable.ic_visibility_off,
                        ),
                        contentDescription = null,
                        tint = Colors.gray700,
                    )
                }
            },
        )

        // This weighted spacer takes the leftover vertical space and pushes the button and legal
        // text down. Modifier.weight is only available in a Row or Column scope, so
        // SignupScaffold's content lambda runs in one.
        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.padding(top = Spacing.spacing600))

        // isBlank also counts whitespace-only input as blank, so "   " keeps the button disabled.
        // The flag is worked out again on each recomposition as either field changes.
        val hasBlankInputs = email.isBlank() || password.isBlank()
        Button(
            stringResource(R.string.create_account),
            modifier = Modifier.fillMaxWidth(),
            color = ButtonColor.Branded,
            size = ButtonSize.Large,
            enabled = !hasBlankInputs,
            onClick = { onSignUp(email, password) },
        )

        Spacer(modifier = Modifier.padding(top = Spacing.spacing400))

        // The legal block appears only when the state asks for it, with extra space above it, and
        // its two links call the terms and privacy callbacks.
        if (state.showLegalDoc) {
            Spacer(modifier = Modifier.height(Spacing.spacing600))
            LegalDocument(
                legalDocumentText = state.legalDocumentText,
                onUserAgreementClick = onTermsClick,
                onPrivacyPolicyClick = onPrivacyClick,
            )
        }
    }
}

/**
 * This preview shows the screen with the legal document hidden; legalDocumentText is set but not
 * displayed.
 */
@Preview
@Composable
fun EmailSignUpScreenPreview() {
    EmailSignUpScreen(
        state = EmailSignUpViewModel.UiState(
            showLegalDoc = false,
            legalDocumentText = "By signing up, you agree to our User Agreement and Privacy Policy.",
        ),
    )
}

/**
 * This preview uses the same text with showLegalDoc set to true, so the legal block renders under
 * the button.
 */
@Preview
@Composable
fun EmailSignUpScreenWithLegalDocPreview() {
    EmailSignUpScreen(
        state = EmailSignUpViewModel.UiState(
            showLegalDoc = true,
            legalDocumentText = "By signing up, you agree to our User Agreement and Privacy Policy.",
        ),
    )
}
