/*
 * Renders the phone verification step as a scrolling column with a header, a phone number field
 * and a code field, plus a send button laid over the bottom. The screen keeps the typed number
 * itself and derives from it whether sending is enabled. The caller gets the number through
 * onRequestCode when the button is clicked, and gets it again paired with the entered code through
 * onCodeChanged.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun InVerifyScreen(
    uiState: VerifyPhoneUiState.InVerify,
    onRequestCode: (String) -> Unit,
    onTimerEnd: () -> Unit,
    modifier: Modifier = Modifier,
    onCodeChanged: (String, String) -> Unit
) {
    // These values are held with remember, so the typed number and the enable flag survive
    // recomposition but reset when the screen leaves composition or the activity is recreated.
    var phoneNumber by remember { mutableStateOf("") }
    // This starts false, so the button stays disabled until an edit makes the number exactly 11
    // characters long.
    var enableSendButton by remember { mutableStateOf(false) }
    Box(
        modifier = modifier.padding(
            horizontal = QuavavexTheme.spacing.regular100,
            vertical = 0.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The bottom inset padding reserves space under the scrolling content, because the send
        // button is drawn over the bottom of the Box rather than placed in this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .windowInsetsPadding(WindowInsets(bottom = QuavavexTheme.spacing.large125))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerifyPhoneHeader(uiState = uiState)
            PhoneNumberView(
                uiState = uiState,
                value = phoneNumber,
                onPhoneNumberChanged = { phone ->
                    // sending is only enabled once the number has 11 digits
                    enableSendButton = phone.length == 11
                    phoneNumber = phone
                },
                phoneNumberLength = 11,
                onTimerEnd = onTimerEnd
            )
            // Each code edit is reported together with the phone number as it stands at that
            // moment, so a code is never passed up without the number it belongs to.
            VerificationCodeView(
                uiState = uiState,
                codeLength = 6,
                onCodeChanged = { codes -> onCodeChanged(phoneNumber, codes) },
            )
        }
        // This is declared after the Column, so the Box draws it on top of the scrolling content.
        // A click passes the current phoneNumber to onRequestCode.
        VerifyPhoneBottomButton(
            uiState = uiState,
            enableSendButton = enableSendButton,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = QuavavexTheme.spacing.regular100),
            onSendButtonClick = { onRequestCode(phoneNumber) }
        )
    }
}

@Preview(name = "Verify phone number Screen")
@Composable
fun PreviewVerifyPhoneNumber() {
    // No code has been requested yet, so this shows the number entry state.
    InVerifyScreen(
        uiState = VerifyPhoneUiState.InVerify(
            isVcRequested = false
        ),
        onRequestCode = {},
        onTimerEnd = {},
        onCodeChanged = { _, _ -> },
    )
}

@Preview(name = "Verify success Screen")
@Composable
fun PreviewVerifyCode() {
    // A code has been requested and its timer is still running.
    InVerifyScreen(
        uiState = VerifyPhoneUiState.InVerify(
            isVcRequested = true,
            isTimerRunning = true
        ),
        onRequestCode = {},
        onTimerEnd = {},
        onCodeChanged = { _, _ -> },
    )
}

@Preview(name = "Verify error Screen")
@Composable
fun PreviewVerifyError() {
    // A code has been requested, the timer has stopped and allowResend is not set.
    InVerifyScreen(
        uiState = VerifyPhoneUiState.InVerify(
            isVcRequested = true,
            isTimerRunning = false
        ),
        onRequestCode = {},
        onTimerEnd = {},
        onCodeChanged = { _, _ -> },
    )
}

@Preview(name = "Verify error Screen")
@Composable
fun PreviewVerifyResend() {
    // This is the previous state with allowResend set.
    InVerifyScreen(
        uiState = VerifyPhoneUiState.InVerify(
            isVcRequested = true,
            isTimerRunning = false,
            allowResend = true
        ),
        onRequestCode = {},
        onTimerEnd = {},
        onCodeChanged = { _, _ -> },
    )
}
