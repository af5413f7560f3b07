/*
 * Renders the result state as a title over a message. isSuccess picks both strings. The view model
 * sets false when sending the link fails, when the WeChat token request fails, and when connecting
 * the account fails.
 */
package com.quavavex.email.verification.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quavavex.common.R
import com.quavavex.email.verification.EmailVerificationUiState
import com.quavavex.syntax.theme.Spacing
import com.quavavex.uicomponent.QuavavexText
import com.quavavex.uicomponent.body300TextStyle
import com.quavavex.uicomponent.headline200TextStyle

/**
 * How the confirmation ended: the account is confirmed, or it could not be.
 */
@Composable
internal fun VerificationResultContent(
    uiState: EmailVerificationUiState.Result,
    modifier: Modifier = Modifier,
) {
    // Navigation-bar padding keeps the text clear of the system bar, and spacing600 is added
    // inside it.
    Column(
        modifier = modifier
            .navigationBarsPadding()
            .padding(Spacing.spacing600),
    ) {
        // The title gets spacing400 below it to separate it from the message.
        QuavavexText(
            text = stringResource(
                if (uiState.isSuccess) R.string.email_verification_result_success_title else R.string.email_verification_result_failed_title,
            ),
            style = headline200TextStyle(),
            modifier = Modifier.padding(bottom = Spacing.spacing400),
        )
        // Start alignment across the full width keeps wrapped lines flush with the start edge.
        QuavavexText(
            text = stringResource(
                if (uiState.isSuccess) R.string.email_verification_result_success_message else R.string.email_verification_result_failed_message,
            ),
            style = body300TextStyle(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
        )
    }
}
