/*
 * Renders the bottom action button of the phone verification screen. It picks the button's label
 * and visibility from the verification state, and passes the enabled flag and click handler
 * through unchanged. Four previews show the send, enabled send, resend and verified cases.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.settings.discovery.R
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.uicomponent.QuavavexButton
import com.quavavex.uicomponent.primaryButtonStyle

@Composable
internal fun VerifyPhoneBottomButton(
    uiState: VerifyPhoneUiState,
    enable: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val text: String
    val show: Boolean
    // Both vals are set in every branch, so this when must cover each state. For example, InVerify
    // with smsRequested false shows the send label, with smsRequested true and resend false it
    // shows nothing, and with resend true it shows the resend label.
    when (uiState) {
        is VerifyPhoneUiState.InVerify -> {
            // Hidden once an SMS was requested, until a resend becomes possible
            show = (uiState.smsRequested && !uiState.resend).not()
            text = if (uiState.resend) {
                stringResource(R.string.verify_phone_action_resend)
            } else {
                stringResource(R.string.verify_phone_action_send)
            }
        }

        VerifyPhoneUiState.Verified -> {
            show = true
            text = stringResource(R.string.verify_phone_action_sucess)
        }
    }

    // When hidden, nothing is emitted, so the button takes no space in the layout.
    if (show) {
        QuavavexButton(
            text = text,
            modifier = modifier.fillMaxWidth(),
            enabled = enable,
            style = primaryButtonStyle(),
            onClick = onClick,
        )
    }
}

/**
 * The previews pass an empty onClick, so taps do nothing in the tooling.
 */
@Preview(showBackground = true)
@Composable
fun PreviewVerifyPhoneBottomButtonInVerify() {
    VerifyPhoneBottomButton(
        uiState = VerifyPhoneUiState.InVerify(resend = false),
        enable = false,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewVerifyPhoneBottomButtonInVerifyEnable() {
    VerifyPhoneBottomButton(
        uiState = VerifyPhoneUiState.InVerify(resend = false),
        enable = true,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewVerifyPhoneBottomButtonInVerifyResend() {
    VerifyPhoneBottomButton(
        uiState = VerifyPhoneUiState.InVerify(resend = true),
        enable = true,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewVerifyPhoneBottomButtonVerified() {
    VerifyPhoneBottomButton(
        uiState = VerifyPhoneUiState.Verified,
        enable = true,
        onClick = {},
    )
}
