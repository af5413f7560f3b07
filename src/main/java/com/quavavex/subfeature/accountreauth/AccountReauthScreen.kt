/*
 * Renders an account reauthentication screen entirely from an AccountReauthViewModel.UiState
 * snapshot and reports user actions through callbacks that default to no-ops. AccountReauthScreen
 * shows a title, then chooses one branch by checking flags in a fixed order: loading, load
 * failure, unavailable, or the form. In the form, a phone-code section and a WeChat button can
 * appear together, followed by any error text and a cancel button. PhoneSection reveals the code
 * field and verify button only once a code has been sent. Body gives messages a shared secondary
 * paragraph style, and the previews build sample states with the UiState constructor.
 */
package com.quavavex.subfeature.accountreauth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Loading
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme
import com.quavavex.syntax.theme.Typography

/**
 * Holds no state of its own, so the screen changes only when the caller passes a new uiState, and
 * callbacks run only from clicks and text edits.
 */
@Composable
fun AccountReauthScreen(
    uiState: AccountReauthViewModel.UiState,
    onCodeChange: (String) -> Unit = {},
    onSendCode: () -> Unit = {},
    onVerify: () -> Unit = {},
    onContinueWithWechat: () -> Unit = {},
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SyntaxTheme.colors.pageBackgroundPrimary)
            .navigationBarsPadding()
            .padding(Spacing.spacing400),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.account_reauth_title),
            color = SyntaxTheme.colors.textPrimary,
            style = Typography.Size400.bold(),
        )

        // Branches are tested top to bottom, so a state with both isLoading and loadFailed set
        // shows only the spinner, and unavailable is reached only when the first two flags are
        // false.
        when {
            uiState.isLoading -> Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Loading()
            }

            // Both Retry and Close are offered here; Close calls the same onClose as the form's
            // Cancel button.
            uiState.loadFailed -> {
                Body(stringResource(R.string.account_reauth_failed))
                Button(
                    text = stringResource(R.string.retry),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onRetry,
                )
                Button(
                    text = stringResource(R.string.close),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    onClick = onClose,
                )
            }

            uiState.unavailable -> {
                Body(stringResource(R.string.account_reauth_unavailable))
                Button(
                    text = stringResource(R.string.close),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    onClick = onClose,
                )
            }

            else -> {
                // The phone section is drawn only when phoneNumber is non-null, and the non-null
                // value is passed in so PhoneSection can format it into its message.
                uiState.phoneNumber?.let {
                    PhoneSection(
                        phoneNumber = it,
                        state = uiState,
                        onCodeChange = onCodeChange,
                        onSendCode = onSendCode,
                        onVerify = onVerify,
                    )
                }

                // With no phone number, WeChat is the only route, so an explanatory message
                // appears and the button becomes Primary; with a phone number, WeChat is shown as
                // a Secondary alternative.
                if (uiState.wechatAvailable) {
                    if (uiState.phoneNumber == null) {
                        Body(stringResource(R.string.account_reauth_wechat_message))
                    }

                    // The button is disabled while isSubmitting is true, which blocks starting
                    // WeChat during a send or verify in progress.
                    Button(
                        text = stringResource(R.string.account_reauth_continue_with_wechat),
                        modifier = Modifier.fillMaxWidth(),
                        color = if (uiState.phoneNumber == null) {
                            ButtonColor.Primary
                        } else {
                            ButtonColor.Secondary
                        },
                        enabled = !uiState.isSubmitting,
                        onClick = onContinueWithWechat,
                    )
                }

                // The error text appears only in the form branch, so an errorMessage set alongside
                // loadFailed or unavailable is not displayed.
                uiState.errorMessage?.let {
                    Text(
                        text = it,
                        color = SyntaxTheme.colors.textDanger,
                        style = Typography.Size200.regular(),
                    )
                }

                // Cancel is shown in the form branch even when neither the phone section nor
                // WeChat is visible, which leaves the user a way out.
                Button(
                    text = stringResource(R.string.cancel),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Tertiary,
                    onClick = onClose,
                )
            }
        }
    }
}

@Composable
private fun PhoneSection(
    phoneNumber: String,
    state: AccountReauthViewModel.UiState,
    onCodeChange: (String) -> Unit,
    onSendCode: () -> Unit,
    onVerify: () -> Unit,
) {
    Body(stringResource(R.string.account_reauth_phone_message, phoneNumber))

    // The code field and verify button appear only after codeSent; whether verify is enabled comes
    // from the state's canVerify.
    if (state.codeSent) {
        // KeyboardType.NumberPassword asks the input method for a numeric password keyboard.
        TextField(
            titleText = stringResource(R.string.phone_number_verification_field),
            modifier = Modifier.fillMaxWidth(),
            text = state.code,
            onValueChange = onCodeChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        Button(
            text = stringResource(R.string.verifiy),
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canVerify,
            loading = state.isSubmitting,
            onClick = onVerify,
        )
    }

    // The label is chosen in priority order. For example, resendSecondsLeft = 30 shows the
    // countdown with 30 even when codeSent is true, 0 with codeSent shows the resend label, and
    // otherwise it shows the send label. The spinner shows only while submitting before a code is
    // sent, so during verification the verify button carries the loading state instead.
    Button(
        text = when {
            state.resendSecondsLeft > 0 -> {
                stringResource(R.string.resend_count_down, state.resendSecondsLeft)
            }

            state.codeSent -> {
                stringResource(R.string.phone_number_verification_resend_code)
            }

            else -> stringResource(R.string.send_code)
        },
        modifier = Modifier.fillMaxWidth(),
        color = if (state.codeSent) ButtonColor.Secondary else ButtonColor.Primary,
        enabled = state.canSendCode,
        loading = state.isSubmitting && !state.codeSent,
        onClick = onSendCode,
    )
}

/**
 * Shared style for explanatory messages, used by every branch.
 */
@Composable
private fun Body(text: String) {
    Text(
        text = text,
        color = SyntaxTheme.colors.textSecondary,
        style = Typography.Size200.paragraph(),
    )
}

@Preview
@Composable
private fun PreviewPhoneCodeSent() {
    SyntaxTheme {
        // Only the listed fields are set, and the rest take the UiState constructor's defaults;
        // the phone number is already masked text.
        AccountReauthScreen(
            uiState = AccountReauthViewModel.UiState(
                phoneNumber = "+1 555-***-*000",
                code = "1234",
                codeSent = true,
            ),
        )
    }
}

@Preview
@Composable
private fun PreviewLoadFailed() {
    SyntaxTheme {
        // Sets only loadFailed, which exercises the Retry and Close branch.
        AccountReauthScreen(uiState = AccountReauthViewModel.UiState(loadFailed = true))
    }
}

@Preview
@Composable
private fun PreviewUnavailable() {
    SyntaxTheme {
        AccountReauthScreen(uiState = AccountReauthViewModel.UiState(unavailable = true))
    }
}
