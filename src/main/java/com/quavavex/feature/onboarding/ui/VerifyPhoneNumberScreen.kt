/*
 * Renders the phone-verification step inside SignupScaffold without holding any state of its own.
 * Every shown value and every action comes from the UiState passed in, so the caller redraws the
 * screen by supplying a new UiState. Typed input leaves through onVerificationCodeChange, the
 * resend link calls onResendClick, and the verify button calls submitVerificationCode. The
 * scaffold's loading overlay and back navigation are wired straight from isLoading and
 * onBackClick.
 */
package com.quavavex.feature.onboarding.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.common.R
import com.quavavex.feature.onboarding.viewmodel.VerifyPhoneNumberViewModel
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.TextField
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer

@Composable
fun VerifyPhoneNumberScreen(
    uiState: VerifyPhoneNumberViewModel.UiState,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
) {
    SignupScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        onBackNavigation = onBackClick
    ) {
        // The instruction text comes from the state rather than a string resource, so the caller
        // decides its wording.
        val text = uiState.enterCodeInstructionText
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.phone_number_verification_title),
            color = Colors.black,
            textAlign = TextAlign.Left,
            style = Typography.Heading500.medium()
        )

        HeightSpacer(Spacing.spacing500)

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = Colors.black,
            textAlign = TextAlign.Left,
            style = Typography.Size200.regular()
        )

        HeightSpacer(Spacing.spacing500)

        TextField(
            titleText = stringResource(R.string.phone_number_verification_field),
            modifier = Modifier.fillMaxWidth(),
            text = uiState.textFieldValue,
            onValueChange = { uiState.onVerificationCodeChange(it) },
            placeholder = stringResource(R.string.phone_number_verification_field),
            helperText = uiState.verificationValidationError ?: "",
            isError = uiState.verificationValidationError != null,
            backgroundColor = Colors.white
        )

        HeightSpacer(Spacing.spacing500)

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.phone_number_verification_check),
            color = Colors.black,
            textAlign = TextAlign.Left,
            style = Typography.Size200.regular()
        )

        HeightSpacer(Spacing.spacing500)

        // Only one form fills this slot: the clickable resend link when resending is allowed,
        // otherwise the canResendCodeText message, and nothing at all if that message is null.
        if (uiState.canResendVerificationCode) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { uiState.onResendClick() },
                text = stringResource(R.string.phone_number_verification_resend_code),
                color = Colors.black,
                textAlign = TextAlign.Left,
                style = Typography.Size200.regular(),
                textDecoration = TextDecoration.Underline,
            )
        } else {
            uiState.canResendCodeText?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = Colors.black,
                    textAlign = TextAlign.Left,
                    style = Typography.Size200.regular()
                )
            }
        }

        HeightSpacer(Spacing.spacing800)

        Button(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.verifiy),
            color = ButtonColor.Branded,
            size = ButtonSize.Large,
            enabled = !uiState.isVerifying && uiState.textFieldValue.isNotEmpty(),
            loading = uiState.isVerifying,
            onClick = { uiState.submitVerificationCode(uiState.textFieldValue) },
        )
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun VerifyPhoneNumberPreview() {
    // Only isVerifying and the instruction text are given, so every other UiState field keeps its
    // default.
    VerifyPhoneNumberScreen(
        VerifyPhoneNumberViewModel.UiState(
            isVerifying = false,
            enterCodeInstructionText = "use verication",
        )
    )
}
