/*
 * Renders the email-verification-required screen. The outer composable turns four separate click
 * handlers into one dispatcher keyed by AuthMethod. The inner composable then picks a sub-screen
 * from the subtype of EmailVerificationUiState. The email handler does two jobs: it handles the
 * email auth item and also acts as the resend action.
 */
package com.quavavex.email.verification.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quavavex.email.verification.AuthMethod
import com.quavavex.email.verification.EmailVerificationUiState
import com.quavavex.uicomponent.QuavavexLoading

@Composable
fun EmailVerificationRequiredScreen(
    uiState: EmailVerificationUiState,
    modifier: Modifier = Modifier,
    onFacebookClick: () -> Unit = {},
    onGoogleClick: () -> Unit = {},
    onWeChatClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
) {
    // Dispatches an auth item click to its handler; recreated only when a handler changes
    val onAuthItemClick = remember(onFacebookClick, onGoogleClick, onWeChatClick, onEmailClick) {
        { method: AuthMethod ->
            when (method) {
                // Each OAuth provider maps to its own handler, so supporting a new provider needs
                // both a new branch here and a new parameter.
                AuthMethod.OAuth.FACEBOOK -> onFacebookClick()
                AuthMethod.OAuth.GOOGLE -> onGoogleClick()
                AuthMethod.OAuth.WECHAT -> onWeChatClick()
                AuthMethod.Email -> onEmailClick()
            }
        }
    }

    // onEmailClick is passed as onResendClick, so resending the email and choosing email auth call
    // the same callback.
    EmailVerificationRequiredContent(
        modifier = modifier,
        uiState = uiState,
        onAuthItemClick = onAuthItemClick,
        onResendClick = onEmailClick,
    )
}

@Composable
fun EmailVerificationRequiredContent(
    uiState: EmailVerificationUiState,
    onAuthItemClick: (AuthMethod) -> Unit,
    modifier: Modifier = Modifier,
    onResendClick: () -> Unit,
) {
    // The caller's modifier only reaches the Loading and EmailSent branches, each with a 280dp
    // minimum height. BeforeVerification and Result ignore it.
    when (uiState) {
        is EmailVerificationUiState.Loading -> {
            QuavavexLoading(modifier = modifier.heightIn(min = 280.dp))
        }

        is EmailVerificationUiState.BeforeVerification -> {
            VerificationContent(
                uiState = uiState,
                onAuthItemClick = onAuthItemClick,
            )
        }

        is EmailVerificationUiState.EmailSent -> {
            ResentEmailContent(
                uiState = uiState,
                modifier = modifier.heightIn(min = 280.dp),
                onResendClick = onResendClick,
            )
        }

        is EmailVerificationUiState.Result -> {
            VerificationResultContent(
                uiState = uiState,
            )
        }
    }
}
