/*
 * Shows the verified step of phone verification: a box filling the available width and height,
 * with the shared header and a bottom-centred button that is always enabled and forwards taps to
 * onVerified.
 */
package com.quavavex.settings.discovery.verifyphone.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quavavex.settings.discovery.verifyphone.VerifyPhoneUiState
import com.quavavex.uicomponent.compose.QuavavexTheme

/**
 * The horizontal padding on the outer box applies to both the header and the button, and the
 * button adds its own vertical padding on top of it.
 */
@Composable
fun VerifySuccessScreen(
    uiState: VerifyPhoneUiState.Verified,
    modifier: Modifier = Modifier,
    onVerified: () -> Unit,
) = Box(
    modifier = modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(horizontal = QuavavexTheme.spacing.regular100),
) {
    // 1. Common header content
    VerifyPhoneHeader(uiState)

    // 2. Bottom button for the current state
    VerifyPhoneBottomButton(
        uiState = uiState,
        isButtonEnabled = true,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(vertical = QuavavexTheme.spacing.regular100),
        onVerified = onVerified,
    )
}

@Composable
fun PreviewSuccessScreen() {
    VerifySuccessScreen(VerifyPhoneUiState.Verified, onVerified = {})
}
